package com.alvitro.kanagenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import com.alvitro.kanagenerator.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static TextView textMain(MainActivity activity) {
        return activity.findViewById(R.id.textMain);
    }

    private static float sp(MainActivity activity) {
        return textMain(activity).getTextSize() / activity.getResources().getDisplayMetrics().scaledDensity;
    }

    /** The resource of the icon that the action bar shows for the setting item. */
    private static int settingIcon(MainActivity activity) {
        TextView item = activity.getWindow().getDecorView().findViewById(R.id.action_setting);
        return shadowOf(item.getCompoundDrawables()[0]).getCreatedFromResId();
    }

    @Test
    public void startShowsKatakanaParagraphWithSavedSettings() {
        MainActivity activity = start();
        assertTrue(activity.getActionBar().isShowing());
        assertEquals(R.drawable.ic_action_setting, settingIcon(activity));
        assertTrue(((RadioButton) activity.findViewById(R.id.radioKatakana)).isChecked());
        assertEquals(20f, sp(activity), 0.01f);
        assertTrue(((Switch) activity.findViewById(R.id.toggleHelper)).isChecked());

        // 30 words of R.array.katakana, three spaces apart; the first blank line follows the sixth
        // word and the next ones come 5 to 7 words later.
        List<String> katakana = Arrays.asList(activity.getResources().getStringArray(R.array.katakana));
        String text = textMain(activity).getText().toString();
        Matcher word = Pattern.compile("(.+?)(   |\n\n)").matcher(text);
        List<Integer> breaks = new ArrayList<>();
        int words = 0;
        for (; word.find(); words++) {
            assertTrue(word.group(1), katakana.contains(word.group(1)));
            if (word.group(2).equals("\n\n")) {
                breaks.add(words);
            }
        }
        assertEquals(30, words);
        assertTrue(word.hitEnd());
        assertEquals(5, (int) breaks.get(0));
        for (int i = 1; i < breaks.size(); i++) {
            int gap = breaks.get(i) - breaks.get(i - 1);
            assertTrue("gap " + gap, gap >= 5 && gap <= 7);
        }
    }
}

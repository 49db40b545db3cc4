/*
 * Robolectric tests that drive MainActivity through its views (clicks, synthetic taps and pinches,
 * menu items) and check the text, toasts, font size, colours and preferences that result. Each
 * start() builds a new activity, and the activity preferences written by an earlier one in the
 * same test are still there, so a second start() is how a test checks what was saved. tap and
 * pinch build raw MotionEvents at positions computed from the text's Layout or from fixed
 * coordinates. clickSetting steps the main looper and draws the window until the sliding panel
 * reaches the wanted state.
 */
package com.alvitro.kanagenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.text.Layout;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.alvitro.kanagenerator.activity.MainActivity;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Native graphics gives real text layout and real pixels, which tap's offsets and the getPixel
 * colour check rely on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    private static MainActivity start() {
        // setup() runs the activity through create, start, resume and visible, so its views are
        // laid out before any helper reads their size or Layout.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static TextView textMain(MainActivity activity) {
        return activity.findViewById(R.id.textMain);
    }

    private static float sp(MainActivity activity) {
        // Converts the pixel size back to sp; for example, 40 px at a scaledDensity of 2 gives 20.
        return textMain(activity).getTextSize() / activity.getResources().getDisplayMetrics().scaledDensity;
    }

    /** Taps the character at offset of textMain with one finger. */
    private static void tap(MainActivity activity, int offset) {
        TextView text = textMain(activity);
        Layout layout = text.getLayout();
        int line = layout.getLineForOffset(offset);
        // One pixel right of the character's leading edge lands inside that character rather than
        // on its border with the one before; y is the middle of the character's line.
        float x = layout.getPrimaryHorizontal(offset) + 1;
        float y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        // A down and an up at the same point with no move between them, so the view sees a tap.
        text.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        text.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The toasts that taps on these offsets of text show, "" where none shows. */
    private static List<String> tapToasts(MainActivity activity, String text, int... offsets) {
        textMain(activity).setText(text);
        List<String> toasts = new ArrayList<>();
        for (int offset : offsets) {
            // Reset before each tap so that the count and latest text belong to this tap alone.
            ShadowToast.reset();
            tap(activity, offset);
            toasts.add(ShadowToast.shownToastCount() == 0 ? "" : ShadowToast.getTextOfLatestToast());
        }
        return toasts;
    }

    private static MotionEvent twoFingers(int action, float left, float right) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = i == 0 ? left : right;
            coords[i].y = 100;
        }
        // The arguments after the coords are meta state 0, button state 0, x and y precision 1,
        // device 0, edge flags 0, a touchscreen source and flags 0.
        return MotionEvent.obtain(0, 0, action, 2, properties, coords, 0, 0, 1, 1, 0, 0,
                InputDevice.SOURCE_TOUCHSCREEN, 0);
    }

    /** Pinches textMain with two fingers whose distance goes through the given spans. */
    private static void pinch(MainActivity activity, float... spans) {
        TextView text = textMain(activity);
        // Both fingers are centred on x 150 at y 100. With a first span of 200, the first finger
        // goes down alone at x 50 and the second joins at 250.
        text.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 150 - spans[0] / 2, 100, 0));
        // Pointer index 1 in the action's index bits marks the second finger as the one going
        // down.
        text.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 150 - spans[0] / 2, 150 + spans[0] / 2));
        // The first move repeats the starting span, so it adds no distance; only the later spans
        // change it.
        for (float span : spans) {
            text.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, 150 - span / 2, 150 + span / 2));
        }
        float last = spans[spans.length - 1];
        // The second finger lifts first, at the last span, and then the remaining finger ends the
        // gesture.
        text.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 150 - last / 2, 150 + last / 2));
        text.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 150 - last / 2, 100, 0));
    }

    /**
     * Clicks the action bar's setting item and lets the panel slide to state: the slide runs while
     * the window draws, so the window is drawn between looper steps.
     */
    private static void clickSetting(MainActivity activity, PanelState state) {
        // Robolectric delivers the item to the activity as if the user had picked it from the
        // action bar.
        shadowOf(activity).clickMenuItem(R.id.action_setting);
        SlidingUpPanelLayout panel = activity.findViewById(R.id.sliding_layout);
        // At most 100 rounds of 16 ms, 1.6 s of looper time. The loop stops as soon as the panel
        // reports the state, and the assert below fails if it never does.
        for (int i = 0; i < 100 && panel.getPanelState() != state; i++) {
            drawWindow(activity);
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
        assertEquals(state, panel.getPanelState());
    }

    /** Draws the activity's window as the screen would show it. */
    private static Bitmap drawWindow(MainActivity activity) {
        View decor = activity.getWindow().getDecorView();
        // Sized from the decor, which must already be laid out. ARGB_8888 keeps full colour ints
        // for getPixel to compare.
        Bitmap window = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(window));
        return window;
    }

    private static Switch helper(MainActivity activity) {
        return activity.findViewById(R.id.toggleHelper);
    }

    private static SeekBar seekFontSize(MainActivity activity) {
        return activity.findViewById(R.id.seekFontSize);
    }

    /** The resource of the icon that the action bar shows for the setting item. */
    private static int settingIcon(MainActivity activity) {
        TextView item = activity.getWindow().getDecorView().findViewById(R.id.action_setting);
        // Reads the left compound drawable (index 0) of the item's view and asks which drawable
        // resource it was loaded from.
        return shadowOf(item.getCompoundDrawables()[0]).getCreatedFromResId();
    }

    @Test
    public void startShowsKatakanaParagraphWithSavedSettings() {
        MainActivity activity = start();
        assertTrue(activity.getActionBar().isShowing());
        assertEquals(R.drawable.ic_action_setting, settingIcon(activity));
        assertTrue(((RadioButton) activity.findViewById(R.id.radioKatakana)).isChecked());
        assertEquals(20f, sp(activity), 0.01f);
        assertTrue(helper(activity).isChecked());

        // 30 words of R.array.katakana, three spaces apart; the first blank line follows the sixth
        // word and the next ones come 5 to 7 words later.
        List<String> katakana = Arrays.asList(activity.getResources().getStringArray(R.array.katakana));
        String text = textMain(activity).getText().toString();
        // Lazily takes one word, then its separator: either three spaces or a blank line. Words
        // are counted from 0, so a break stored as 5 follows the sixth word.
        Matcher word = Pattern.compile("(.+?)(   |\n\n)").matcher(text);
        List<Integer> breaks = new ArrayList<>();
        int words = 0;
        for (; word.find(); words++) {
            // The word is the failure message, so a failing run names the word missing from the
            // array.
            assertTrue(word.group(1), katakana.contains(word.group(1)));
            if (word.group(2).equals("\n\n")) {
                breaks.add(words);
            }
        }
        assertEquals(30, words);
        assertTrue(word.hitEnd());
        // breaks.get(0) throws if the text has no blank line, so a paragraph without one fails
        // here too.
        assertEquals(5, (int) breaks.get(0));
        for (int i = 1; i < breaks.size(); i++) {
            // For example, breaks after words 5 and 11 give a gap of 6.
            int gap = breaks.get(i) - breaks.get(i - 1);
            assertTrue("gap " + gap, gap >= 5 && gap <= 7);
        }
    }

    @Test
    public void generateFillsTextAnew() {
        MainActivity activity = start();
        String before = textMain(activity).getText().toString();
        activity.findViewById(R.id.btnGenerate).performClick();
        assertNotEquals(before, textMain(activity).getText().toString());
    }

    @Test
    public void alphabetButtonsSwitchWhatGenerateMakes() {
        MainActivity activity = start();
        View generate = activity.findViewById(R.id.btnGenerate);

        activity.findViewById(R.id.radioHiragana).performClick();
        generate.performClick();
        String hiragana = textMain(activity).getText().toString();
        // Whitespace is removed before counting, so the separators don't count toward the 200
        // kana.
        assertEquals(200, hiragana.replaceAll("\\s", "").length());
        assertTrue(hiragana, hiragana.matches("(?s)[\\p{InHiragana}\\s]+") && hiragana.contains("\n\n"));

        activity.findViewById(R.id.radioKataHira).performClick();
        generate.performClick();
        String both = textMain(activity).getText().toString();
        assertEquals(200, both.replaceAll("\\s", "").length());
        // The two lookaheads require at least one hiragana and one katakana somewhere. Besides
        // whitespace, the class admits only those two blocks and one extra code point.
        assertTrue(both, both.matches("(?s)(?=.*\\p{InHiragana})(?=.*\\p{InKatakana})[\\p{InHiragana}\\p{InKatakana}\\uff0d\\s]+"));

        activity.findViewById(R.id.radioKatakana).performClick();
        generate.performClick();
        String katakana = textMain(activity).getText().toString();
        // In katakana mode the test expects three-space separators and no hiragana at all.
        assertTrue(katakana, katakana.contains("   ") && !katakana.matches("(?s).*\\p{InHiragana}.*"));
    }

    @Test
    public void tapShowsReadingOfCurrentAlphabet() {
        MainActivity activity = start();
        // A kana, a space, the long-vowel mark outside the table, and an empty line.
        assertEquals(Arrays.asList("\u30ab -> ka", "", "\u30fc -> -", ""), tapToasts(activity, "\u30ab \u30fc\n\n\u30ab", 0, 1, 2, 4));
    }

    @Test
    public void pinchZoomsTextAndSavesSizeWhenItEnds() {
        MainActivity activity = start();
        // Moves at 200 (no change), 260 (starts the pinch), then 300, 340 and 380 give three steps
        // of 1.1 sp: 23.3 sp.
        pinch(activity, 200, 260, 300, 340, 380);
        // The first move past the slop starts the pinch; each later one is a step.
        assertEquals(20f + 3 * 1.1f, sp(activity), 0.01f);
        // Moving in: 330 starts the pinch, and 290 and 250 are two steps down, from 23.3 to 21.1
        // sp. The seek bar rounds that saved 21.1 to 21 below.
        pinch(activity, 380, 330, 290, 250);
        assertEquals(20f + 3 * 1.1f - 2 * 1.1f, sp(activity), 0.01f);

        // The seek bar rounds the saved size at the next start.
        assertEquals(21f, sp(start()), 0.01f);

        // Pinching in from 2 sp stops short of zero, and the size saved stays above it.
        seekFontSize(activity).setProgress(2);
        // From 2 sp, 330 starts the pinch and the three steps would give 0.9, -0.2 and -1.3; the
        // test expects it to stay at 0.9, and the next start rounds it to 1.
        pinch(activity, 380, 330, 290, 250, 210);
        assertEquals(0.9f, sp(activity), 0.01f);
        assertEquals(1f, sp(start()), 0.01f);
    }

    @Test
    public void settingItemSlidesPanelAndClosingSaves() {
        MainActivity activity = start();
        // Settings are edited while the panel is expanded; nothing is saved yet.
        clickSetting(activity, PanelState.EXPANDED);
        assertEquals(R.drawable.ic_action_collapse, settingIcon(activity));
        seekFontSize(activity).setProgress(33);
        helper(activity).setChecked(false);
        // A new start while the panel is still open shows the defaults, 20 sp and helper on, so
        // the changes above were not saved.
        MainActivity unsaved = start();
        assertEquals(20f, sp(unsaved), 0.01f);
        assertTrue(helper(unsaved).isChecked());

        // Collapsing the panel is what saves: the next start reads 33 sp and the helper off.
        clickSetting(activity, PanelState.COLLAPSED);
        assertEquals(R.drawable.ic_action_setting, settingIcon(activity));
        MainActivity next = start();
        assertEquals(33f, sp(next), 0.01f);
        assertFalse(helper(next).isChecked());
    }

    @Test
    public void seekBarSetsFontSizeInSp() {
        MainActivity activity = start();
        seekFontSize(activity).setProgress(41);
        // The expected size equals the progress, one sp per step.
        assertEquals(41f, sp(activity), 0.01f);
    }

    @Test
    public void helperSwitchTurnsTapHelperOffAndIsSavedOnClose() {
        MainActivity activity = start();
        clickSetting(activity, PanelState.EXPANDED);
        helper(activity).setChecked(false);
        // An empty string means the tap showed no toast.
        assertEquals(Arrays.asList(""), tapToasts(activity, "\u30ab", 0));
        clickSetting(activity, PanelState.COLLAPSED);

        MainActivity next = start();
        assertEquals(Arrays.asList(""), tapToasts(next, "\u30ab", 0));
    }

    @Test
    public void defaultRestoresSizeAndHelperAndSavesAtOnce() {
        MainActivity activity = start();
        // getPreferences uses the file of this activity class, which the next MainActivity reads
        // too. commit writes at once, before the restart.
        activity.getPreferences(Context.MODE_PRIVATE).edit()
                .putFloat(activity.getString(R.string.key_font_size), 40)
                .putBoolean(activity.getString(R.string.key_onclickhelper), false).commit();
        activity = start();
        assertEquals(40f, sp(activity), 0.01f);

        // Default saves at once, with no panel close: the next start already shows 20 sp and the
        // tap toast.
        activity.findViewById(R.id.textDefault).performClick();
        assertEquals(20f, sp(activity), 0.01f);
        assertTrue(helper(activity).isChecked());
        MainActivity next = start();
        assertEquals(20f, sp(next), 0.01f);
        assertEquals(Arrays.asList("\u30ab -> ka"), tapToasts(next, "\u30ab", 0));
    }

    @Test
    public void swatchesRecolourTheAppAndTheThemeIsRestored() {
        int[] swatches = {R.id.theme1, R.id.theme2, R.id.theme3};
        int[][] colours = {{R.color.main_theme, R.color.main_theme_bg, R.color.main_theme_text},
                {R.color.main_theme2, R.color.main_theme2_bg, R.color.main_theme2_text},
                {R.color.main_theme3, R.color.main_theme3_bg, R.color.main_theme3_text}};
        int[] buttons = {R.drawable.button_theme1, R.drawable.button_theme2, R.drawable.button_theme3};
        int[] borders = {R.drawable.rectangle_theme1_border, R.drawable.rectangle_theme2_border, R.drawable.rectangle_theme3_border};
        MainActivity activity = start();
        for (int theme = 0; theme < 3; theme++) {
            activity.findViewById(swatches[theme]).performClick();
            // Each theme is checked on the live activity and on a new one, which shows the choice
            // is saved and applied again at start.
            for (MainActivity shown : new MainActivity[]{activity, start()}) {
                int bar = colours[theme][0];
                // x 2 at half the bar's height samples the action bar's own background near its
                // left edge.
                assertEquals(shown.getColor(bar), drawWindow(shown).getPixel(2, shown.getActionBar().getHeight() / 2));
                assertEquals(shown.getColor(bar), ((RadioButton) shown.findViewById(R.id.radioKatakana)).getButtonTintList().getDefaultColor());
                assertEquals(buttons[theme], shadowOf(shown.findViewById(R.id.btnGenerate).getBackground()).getCreatedFromResId());
                assertEquals(shown.getColor(colours[theme][1]), ((ColorDrawable) shown.findViewById(R.id.sliding_layout).getBackground()).getColor());
                assertEquals(shown.getColor(colours[theme][2]), textMain(shown).getCurrentTextColor());
                for (int swatch = 0; swatch < 3; swatch++) {
                    int background = shadowOf(shown.findViewById(swatches[swatch]).getBackground()).getCreatedFromResId();
                    // Only the chosen swatch shows its border drawable; every other swatch must
                    // not.
                    assertEquals(swatch == theme, background == borders[swatch]);
                }
            }
        }
    }

    @Test
    public void hiraganaTapsShowTheirReadingsInBothHiraganaModes() {
        MainActivity activity = start();
        for (int radio : new int[]{R.id.radioHiragana, R.id.radioKataHira}) {
            // The same readings are expected whether the alphabet is hiragana alone or mixed.
            activity.findViewById(radio).performClick();
            // \u304c ga, \u304e gi, \u3050 gu, \u307d po, \u3093 n, \u3087 yo
            assertEquals(Arrays.asList("\u304c -> ga", "\u304e -> gi", "\u3050 -> gu", "\u307d -> po", "\u3093 -> n", "\u3087 -> yo"),
                    tapToasts(activity, "\u304c\u304e\u3050\u307d\u3093\u3087", 0, 1, 2, 3, 4, 5));
        }
    }
}

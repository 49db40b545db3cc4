/*
 * Shows a generated kana paragraph that the radio buttons and the generate button control, and
 * hosts a sliding settings panel backed by SettingFragment. onCreate registers the application
 * context with GlobalResources, initialises the builder, wires the views, restores saved settings
 * through initSetting and only then generates the first paragraph. The font size (newFontSize) and
 * helper flag (isOnClickHelper) live here. The fragment callbacks and pinch gestures change them,
 * and saveSetting persists them through the fragment into this activity's private preferences. A
 * single-finger touch on the text looks up the touched character in the builder's current map and
 * shows the pair in a toast.
 */
package com.alvitro.kanagenerator.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.Layout;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.alvitro.kanagenerator.R;
import com.alvitro.kanagenerator.Utility.GlobalResources;
import com.alvitro.kanagenerator.fragment.SettingFragment;
import com.alvitro.kanagenerator.model.KanaBuilder;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class MainActivity extends AppCompatActivity implements SettingFragment.OnSettingListener {

    /**
     * Captured in onCreateOptionsMenu. onOptionsItemSelected swaps the icon of item 0, so the
     * settings action must stay first in menu_main.
     */
    private Menu menu;
    /**
     * Built with the activity but usable only after init() in onCreate. Its current map and kana
     * type drive both generation and the touch helper.
     */
    private final KanaBuilder kanaBuilder = new KanaBuilder();
    private TextView textMain;
    private boolean isOnClickHelper;
    private SlidingUpPanelLayout slidingLayout;
    /**
     * Latest font size in sp, not yet saved. The seek bar, the default button and pinch steps
     * update it. It is written out on panel collapse, on a default reset or at the end of a pinch.
     */
    private float newFontSize = 0;
    private SharedPreferences sharedPref;
    private ScaleGestureDetector scaleGD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        GlobalResources.getInstance().setContext(getApplicationContext());
        kanaBuilder.init();
        sharedPref = this.getPreferences(Context.MODE_PRIVATE);
        scaleGD = new ScaleGestureDetector(this, new SimpleOnScaleGesture());

        //Define
        textMain = (TextView) findViewById(R.id.textMain);
        // With two or more pointers, the parent is told not to intercept while the gesture goes
        // on, so a pinch on the text is not taken by the surrounding layout. A single-pointer down
        // shows the helper instead. Returning true consumes every event, which keeps later events
        // of the gesture flowing to the detector.
        textMain.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Let the ScaleGestureDetector inspect all events.
                scaleGD.onTouchEvent(event);
                if (event.getPointerCount() > 1) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_UP:
                            v.getParent()
                                    .requestDisallowInterceptTouchEvent(false);
                            break;
                        case MotionEvent.ACTION_DOWN:
                            v.getParent()
                                    .requestDisallowInterceptTouchEvent(true);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            v.getParent()
                                    .requestDisallowInterceptTouchEvent(true);
                            break;
                        default:
                            break;
                    }
                } else {
                    if (event.getPointerCount() == 1) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                showHelper(v, event);
                                break;
                            default:
                                break;
                        }
                    }
                }

                return true;
            }
        });
        // Sets the starting type to 'A', the same value the Katakana radio button sends.
        kanaBuilder.changeKanaType('A');

        Button btnGenerate = (Button) findViewById(R.id.btnGenerate);
        btnGenerate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textMain.setText(kanaBuilder.generateParagraph());
            }
        });

        //Radio Button
        //Katakana
        RadioButton radioKatakana = (RadioButton) findViewById(R.id.radioKatakana);
        radioKatakana.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kanaBuilder.changeKanaType('A');
            }
        });
        //Hiragana
        RadioButton radioHiragana = (RadioButton) findViewById(R.id.radioHiragana);
        radioHiragana.setText(Html.fromHtml(getString(R.string.title_hiragana)));
        radioHiragana.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kanaBuilder.changeKanaType('B');
            }
        });
        //Katakana & Hiragana
        RadioButton radioKataHira = (RadioButton) findViewById(R.id.radioKataHira);
        radioKataHira.setText(Html.fromHtml(getString(R.string.title_katakanahiragana)));
        radioKataHira.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kanaBuilder.changeKanaType('C');
            }
        });

        slidingLayout = (SlidingUpPanelLayout) findViewById(R.id.sliding_layout);
        slidingLayout.setShadowHeight(4);

        // Runs after textMain is found because it sets the text size and reads preferences before
        // the first paragraph is shown.
        initSetting();

        textMain.setText(kanaBuilder.generateParagraph());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        this.menu = menu;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        boolean openSetting = false;

        if (item.getItemId() == R.id.action_setting) {
            // The action works only while the panel accepts touches; otherwise false is returned.
            // A closed panel opens to its anchor if the anchor point is below 1.0, or to full
            // height otherwise. An open one collapses.
            if (slidingLayout.isEnabled() && slidingLayout.isTouchEnabled()) {
                if (slidingLayout.getPanelState() != SlidingUpPanelLayout.PanelState.EXPANDED && slidingLayout.getPanelState() != SlidingUpPanelLayout.PanelState.ANCHORED) {
                    if (slidingLayout.getAnchorPoint() < 1.0f) {
                        slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
                    } else {
                        slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                    }
                    menu.getItem(0).setIcon(this.getResources().getDrawable(R.drawable.ic_action_collapse));

                } else {
                    slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    menu.getItem(0).setIcon(this.getResources().getDrawable(R.drawable.ic_action_setting));
                    // Closing the panel is where seek bar changes get saved, since
                    // onSeekFontSizeChange only applies them.
                    saveSetting();
                }
                openSetting = true;
            }
        } else {
            openSetting = super.onOptionsItemSelected(item);
        }

        return openSetting;
    }

    @Override
    public void onDefaultButtonClick(float newFontSize) {
        // The default reset saves immediately, unlike a seek bar change.
        textMain.setTextSize(TypedValue.COMPLEX_UNIT_SP, newFontSize);
        this.newFontSize = newFontSize;
        saveSetting();
    }

    @Override
    public void onSeekFontSizeChange(float newFontSize) {
        // The single-argument setTextSize also uses sp, so this matches the unit used by the other
        // size setters.
        textMain.setTextSize(newFontSize);
        this.newFontSize = newFontSize;
    }

    @Override
    public void onToggleHelperCheckedChanged(boolean isChecked) {
        isOnClickHelper = isChecked;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        Log.d("Touch 1", "Touch 2");
        // Pinches that reach the activity outside the text view also resize the text.
        scaleGD.onTouchEvent(ev);
        return true;
    }

    //Init Data
    private void initSetting() {
        // Converts the dimension from pixels to a density-independent number that is then used as
        // sp. For example, 48 px on a density-2.0 screen gives 24.
        float defaultFontSize = this.getResources().getDimension(R.dimen.default_font_size) / this.getResources().getDisplayMetrics().density;

        float currentFontSize = sharedPref.getFloat(getString(R.string.key_font_size), defaultFontSize);
        textMain.setTextSize(TypedValue.COMPLEX_UNIT_SP, currentFontSize);
        newFontSize = currentFontSize;
        isOnClickHelper = sharedPref.getBoolean(getString(R.string.key_onclickhelper), true);
        // An empty string means no theme was saved; the fragment then leaves the theme untouched.
        String currentThemeValue = sharedPref.getString(getString(R.string.key_theme), "");

        SettingFragment settingFrag = (SettingFragment) getSupportFragmentManager().findFragmentById(R.id.setting_fragment);
        // When the fragment is not found, the size and helper flag still apply to the text but the
        // panel's controls are not updated.
        if (settingFrag != null) {
            settingFrag.initSetting(currentFontSize, isOnClickHelper, currentThemeValue);
        }
    }

    private void saveSetting() {
        SettingFragment settingFrag = (SettingFragment) getSupportFragmentManager().findFragmentById(R.id.setting_fragment);
        if (settingFrag != null) {
            settingFrag.saveSetting(sharedPref, isOnClickHelper, newFontSize);
        }
    }

    /**
     * Maps the touch y to a text line and x to a character offset in that line. An offset past the
     * end makes charAt throw. The catch leaves latin as a space, so nothing is shown. Spaces,
     * newlines or a disabled helper also show nothing.
     */
    private void showHelper(View v, MotionEvent event) {
        Layout layout = ((TextView) v).getLayout();
        int x = (int) event.getX();
        int y = (int) event.getY();

        if (layout != null) {
            int line = layout.getLineForVertical(y);
            int offset = layout.getOffsetForHorizontal(line, x);
            char latin = ' ';
            try {
                latin = textMain.getText().charAt(offset);
            } catch (Exception e) {

            }

            if (latin != ' ' && latin != '\n' && isOnClickHelper) {
                // Keys are one-character strings. A character missing from the map is shown as
                // "-".
                String kanaText = kanaBuilder.getCurrentMap().get("" + latin);

                if (kanaText == null) {
                    kanaText = "-";
                }

                Toast.makeText(getBaseContext(), latin + " -> " + kanaText, Toast.LENGTH_SHORT).show();
            }
        }
    }

    public class SimpleOnScaleGesture extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // getTextSize returns pixels, so dividing by scaledDensity yields sp. For example, 36
            // px at scaledDensity 1.5 is 24 sp, and a spread gesture makes it 25.1.
            float oldSize = textMain.getTextSize() / getResources().getDisplayMetrics().scaledDensity;
            float newSize = oldSize;
            float scale = detector.getScaleFactor();

            // Each callback moves the size by a fixed 1.1 sp, however large the scale factor is; a
            // step down that would reach zero or below is skipped.
            if (scale > 1) {
                newSize = oldSize + 1.1f;
            } else if (scale < 1 && oldSize > 1.1f) {
                newSize = oldSize - 1.1f;
            } else {
                newSize = oldSize;
            }

            Log.d("size", newSize + "");
            textMain.setTextSize(TypedValue.COMPLEX_UNIT_SP, newSize);

            // Records the stepped size so onScaleEnd can persist it.
            newFontSize = newSize;

            try {
                // Blocks the calling thread for 100 ms on every scale callback, which limits how
                // quickly the 1.1 sp steps pile up during one pinch.
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            try {
                // Persists the size once per gesture rather than per step. Any failure is ignored
                // and the size stays unsaved.
                saveSetting();
            } catch (Exception e) {
            }
        }
    }
}

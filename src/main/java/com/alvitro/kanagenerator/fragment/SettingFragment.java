/*
 * Builds the settings panel: a helper switch, a reset-to-default label, three theme swatches and a
 * font size seek bar. Switch, reset and seek changes are forwarded to the host activity through
 * OnSettingListener, and onAttach insists that the host implement it. Theme choices are applied
 * directly to views that the host owns, found by id in the activity. They are saved at once to the
 * activity's preferences as four resource ids joined by '#'. The host pushes stored values in
 * through initSetting after the views exist, and persists font size and helper flag through
 * saveSetting.
 */
package com.alvitro.kanagenerator.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.alvitro.kanagenerator.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class SettingFragment extends Fragment {

    /**
     * Last size in sp produced by the seek bar or the reset label.
     */
    private float newFontSize;
    private Switch toggleHelper;
    private SeekBar seekFontSize;
    /**
     * Current theme as "actionbar#button#background#text" resource ids. saveTheme writes it.
     */
    private String themeValue;

    private View viewTheme1;
    private View viewTheme2;
    private View viewTheme3;

    /**
     * Host activity, set in onAttach and used by every forwarded control event.
     */
    OnSettingListener mCallBack;

    public interface OnSettingListener {
        void onDefaultButtonClick(float newFontSize);
        void onSeekFontSizeChange(float newFontSize);
        void onToggleHelperCheckedChanged(boolean isChecked);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement the interface fails at attach time with a descriptive
            // ClassCastException.
            mCallBack = (OnSettingListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnSettingListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting, container, false);

        //Define
        toggleHelper = (Switch) view.findViewById(R.id.toggleHelper);
        // This listener also fires when initSetting calls setChecked, so restoring the switch
        // pushes the same value back to the host.
        toggleHelper.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mCallBack.onToggleHelperCheckedChanged(isChecked);
            }
        });

        TextView textDefault = (TextView) view.findViewById(R.id.textDefault); //Is TextView
        textDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same pixel-to-density conversion as the host's default size. The switch
                // is set before the callback, so the helper-flag callback reaches the host before
                // onDefaultButtonClick saves, and the saved flag is true.
                newFontSize = getResources().getDimension(R.dimen.default_font_size) / getResources().getDisplayMetrics().density;
                toggleHelper.setChecked(true);
                mCallBack.onDefaultButtonClick(newFontSize);
            }
        });

        //Theme
        viewTheme1 = view.findViewById(R.id.theme1);
        viewTheme2 = view.findViewById(R.id.theme2);
        viewTheme3 = view.findViewById(R.id.theme3);

        // Theme values are stored as resource ids: actionbar color#button drawable#background color#text color
        viewTheme1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Highlights the chosen swatch, recolours the host views, then records the ids and
                // saves them. Theme 2 and theme 3 below follow the same order.
                setTheme1Border(viewTheme1, viewTheme2, viewTheme3);
                setThemeColor(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.main_theme), R.drawable.button_theme1,
                        ContextCompat.getColor(getActivity().getApplicationContext(), R.color.main_theme_bg),
                        ContextCompat.getColor(getActivity().getApplicationContext(), R.color.main_theme_text));
                themeValue = R.color.main_theme + "#" + R.drawable.button_theme1 + "#" + R.color.main_theme_bg + "#" + R.color.main_theme_text;
                saveTheme();
            }
        });

        viewTheme2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTheme2Border(viewTheme2, viewTheme1, viewTheme3);
                setThemeColor(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.main_theme2), R.drawable.button_theme2,
                        ContextCompat.getColor(getActivity().getApplicationContext(), R.color.main_theme2_bg),
                        ContextCompat.getColor(getActivity().getApplicationContext(), R.color.main_theme2_text));
                themeValue = R.color.main_theme2 + "#" + R.drawable.button_theme2 + "#" + R.color.main_theme2_bg + "#" + R.color.main_theme2_text;
                saveTheme();
            }
        });

        viewTheme3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTheme3Border(viewTheme3, viewTheme1, viewTheme2);
                setThemeColor(ContextCompat.getColor(getActivity().getApplicationContext(),R.color.main_theme3), R.drawable.button_theme3,
                        ContextCompat.getColor(getActivity().getApplicationContext(), R.color.main_theme3_bg),
                        ContextCompat.getColor(getActivity().getApplicationContext(), R.color.main_theme3_text));
                themeValue = R.color.main_theme3 + "#" + R.drawable.button_theme3 + "#" + R.color.main_theme3_bg + "#" + R.color.main_theme3_text;
                saveTheme();
            }
        });

        seekFontSize = (SeekBar) view.findViewById(R.id.seekFontSize);
        // Progress is taken directly as the size in sp and applied at once, but it is not saved
        // here. fromUser is not checked, so initSetting's setProgress also triggers it when the
        // rounded value differs from the current progress.
        seekFontSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                try {
                    // Converts the int progress to a float by way of its string form. For example,
                    // progress 18 becomes 18.0f.
                    newFontSize = Float.parseFloat(progress + "");

                    mCallBack.onSeekFontSizeChange(newFontSize);
                } catch (Exception e) {

                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        return view;
    }

    //Init Data
    public void initSetting(float currentFontSize, boolean isOnClickHelper, String currentThemeValue) {
        // Rounds to the bar's integer scale, so a stored 23.5 becomes 24. Through the seek
        // listener, that can reset the host's text to the rounded size.
        seekFontSize.setProgress(Math.round(currentFontSize));
        toggleHelper.setChecked(isOnClickHelper);

        boolean noTheme = currentThemeValue.equals("");
        try {
            if (!noTheme) {
                // Expects four parts. The first part picks the swatch to highlight. All four are
                // parsed back to ints: three are resolved to colours and the second is passed as a
                // drawable id. A short or non-numeric value throws partway through. The catch then
                // stops the rest of the restore, but steps already done stay applied.
                String[] currentTheme = currentThemeValue.split("#");
                if (currentTheme[0].equals("" + R.color.main_theme)) {
                    setTheme1Border(viewTheme1, viewTheme2, viewTheme3);
                } else if (currentTheme[0].equals("" + R.color.main_theme2)) {
                    setTheme2Border(viewTheme2, viewTheme1, viewTheme3);
                } else if (currentTheme[0].equals("" + R.color.main_theme3)) {
                    setTheme3Border(viewTheme3, viewTheme1, viewTheme2);
                }

                setThemeColor(ContextCompat.getColor(getActivity().getApplicationContext(), Integer.parseInt(currentTheme[0])),
                        Integer.parseInt(currentTheme[1]),
                        ContextCompat.getColor(getActivity().getApplicationContext(), Integer.parseInt(currentTheme[2])),
                        ContextCompat.getColor(getActivity().getApplicationContext(), Integer.parseInt(currentTheme[3])));
                // Only reached when the whole theme applied, so a malformed stored value leaves
                // themeValue unchanged.
                themeValue = currentThemeValue;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Writes only font size and helper flag, into the preferences object the host passes. The
     * theme is saved separately by saveTheme. commit writes synchronously.
     */
    public void saveSetting(SharedPreferences sharedPref, boolean isOnClickHelper, float newFontSize) {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putFloat(getString(R.string.key_font_size), newFontSize);//Save Font Size
        editor.putBoolean(getString(R.string.key_onclickhelper), isOnClickHelper);//Save Helper
        editor.commit();
    }

    private void saveTheme() {
        // Uses the host activity's own preferences, the same file the host reads the theme key
        // from in initSetting.
        SharedPreferences sharedPref = getActivity().getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(getString(R.string.key_theme), themeValue);//Save Theme
        editor.commit();
    }

    /**
     * Gives the first view the bordered drawable and the other two their plain drawables. API 21+
     * uses the theme-aware getDrawable, API 16–20 uses the older overload, and older versions use
     * setBackgroundResource because setBackground is not available there. The three conditions
     * cover every SDK level, so exactly one branch runs.
     */
    private void setTheme1Border(View borderOn, View borderOff, View borderOff2) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            borderOn.setBackground(getContext().getResources().getDrawable(R.drawable.rectangle_theme1_border, null));
            borderOff.setBackground(getContext().getResources().getDrawable(R.drawable.rectangle_theme2, null));
            borderOff2.setBackground(getContext().getResources().getDrawable(R.drawable.rectangle_theme3, null));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            borderOn.setBackground(getContext().getResources().getDrawable(R.drawable.rectangle_theme1_border));
            borderOff.setBackground(getContext().getResources().getDrawable(R.drawable.rectangle_theme2));
            borderOff2.setBackground(getContext().getResources().getDrawable(R.drawable.rectangle_theme3));
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            borderOn.setBackgroundResource(R.drawable.rectangle_theme1_border);
            borderOff.setBackgroundResource(R.drawable.rectangle_theme2);
            borderOff2.setBackgroundResource(R.drawable.rectangle_theme3);
        }
    }

    /**
     * Same version handling as setTheme1Border, with theme 2 as the highlighted swatch.
     */
    private void setTheme2Border(View borderOn, View borderOff, View borderOff2) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            borderOn.setBackground(getContext().getResources().getDrawable(R.drawable.rectangle_theme2_border, null));
            borderOff.setBackground(getContext().getResources().getDrawable(R.drawable.rectangle_theme1, null));
            borderOff2.setBackground(getContext().getResources().getDrawable(R.drawable.rectangle_theme3, null));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            borderOn.setBackground(getContext().getResources().getDrawable(R.drawable.rectangle_theme2_border));
            borderOff.setBackground(getContext().getResources().getDrawable(R.drawable.rectangle_theme1));
            borderOff2.setBackground(getContext().getResources().getDrawable(R.drawable.rectangle_theme3));
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            borderOn.setBackgroundResource(R.drawable.rectangle_theme2_border);
            borderOff.setBackgroundResource(R.drawable.rectangle_theme1);
            borderOff2.setBackgroundResource(R.drawable.rectangle_theme3);
        }
    }

    /**
     * Same version handling as setTheme1Border, with theme 3 as the highlighted swatch.
     */
    private void setTheme3Border(View borderOn, View borderOff, View borderOff2) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            borderOn.setBackground(getContext().getResources().getDrawable(R.drawable.rectangle_theme3_border, null));
            borderOff.setBackground(getContext().getResources().getDrawable(R.drawable.rectangle_theme1, null));
            borderOff2.setBackground(getContext().getResources().getDrawable(R.drawable.rectangle_theme2, null));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            borderOn.setBackground(getContext().getResources().getDrawable(R.drawable.rectangle_theme3_border));
            borderOff.setBackground(getContext().getResources().getDrawable(R.drawable.rectangle_theme1));
            borderOff2.setBackground(getContext().getResources().getDrawable(R.drawable.rectangle_theme2));
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            borderOn.setBackgroundResource(R.drawable.rectangle_theme3_border);
            borderOff.setBackgroundResource(R.drawable.rectangle_theme1);
            borderOff2.setBackgroundResource(R.drawable.rectangle_theme2);
        }
    }

    /**
     * Looks the host's views up by id on every call, so the fragment must be attached to an
     * activity whose layout has btnGenerate, radioKatakana, sliding_layout and textMain.
     * buttonResourceColor is a drawable resource id, while the other three are resolved colour
     * ints.
     */
    private void setThemeColor(int actionbarColor, int buttonResourceColor, int backgroundColor, int textColor) {
        //ActionBar
        ((AppCompatActivity) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(actionbarColor));

        //Button
        Button btnGenerate = (Button) getActivity().findViewById(R.id.btnGenerate);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            btnGenerate.setBackground(getContext().getResources().getDrawable(buttonResourceColor, null));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            btnGenerate.setBackground(getContext().getResources().getDrawable(buttonResourceColor));
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            btnGenerate.setBackgroundResource(buttonResourceColor);
        }

        //RadioButton
        RadioButton radioKatakana = (RadioButton) getActivity().findViewById(R.id.radioKatakana);
        // Button tint lists exist from API 21, so earlier versions keep the default tint. Only the
        // Katakana radio button is tinted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            radioKatakana.setButtonTintList(ColorStateList.valueOf(actionbarColor));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            radioKatakana.setButtonTintList(ColorStateList.valueOf(actionbarColor));
        }

        //SlidingLayout
        SlidingUpPanelLayout slidingUpPanelLayout = (SlidingUpPanelLayout) getActivity().findViewById(R.id.sliding_layout);
        // All three branches set the same background colour, so it applies on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            slidingUpPanelLayout.setBackgroundColor(backgroundColor);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            slidingUpPanelLayout.setBackgroundColor(backgroundColor);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            slidingUpPanelLayout.setBackgroundColor(backgroundColor);
        }

        //Font
        TextView textMain = (TextView) getActivity().findViewById(R.id.textMain);
        // Recolours the generated paragraph with the theme's text colour.
        textMain.setTextColor(textColor);
    }

}

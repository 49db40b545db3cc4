package android.support.v7.app;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for the Android support library's ActionBar, which no registry here serves: hands on to
 * the framework's action bar of the activity.
 */
public class ActionBar {

    private final android.app.ActionBar actionBar;

    ActionBar(android.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setBackgroundDrawable(Drawable drawable) {
        actionBar.setBackgroundDrawable(drawable);
    }
}

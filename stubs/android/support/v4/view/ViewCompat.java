package android.support.v4.view;

import android.view.View;

/**
 * Stand-in for the Android support library's ViewCompat (called by SlidingUpPanelLayout), which no
 * registry here serves: hands on to View.
 */
public class ViewCompat {

    public static boolean canScrollHorizontally(View view, int direction) {
        return view.canScrollHorizontally(direction);
    }

    public static boolean canScrollVertically(View view, int direction) {
        return view.canScrollVertically(direction);
    }

    public static void postInvalidateOnAnimation(View view) {
        // Needs API 16, unlike the library, which falls back to postInvalidate.
        view.postInvalidateOnAnimation();
    }

    public static void setTranslationY(View view, float translationY) {
        view.setTranslationY(translationY);
    }
}

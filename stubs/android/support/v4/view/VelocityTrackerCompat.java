package android.support.v4.view;

import android.view.VelocityTracker;

/**
 * Stand-in for the Android support library's VelocityTrackerCompat (called by
 * SlidingUpPanelLayout), which no registry here serves: hands on to VelocityTracker.
 */
public class VelocityTrackerCompat {

    public static float getXVelocity(VelocityTracker tracker, int pointerId) {
        return tracker.getXVelocity(pointerId);
    }

    public static float getYVelocity(VelocityTracker tracker, int pointerId) {
        return tracker.getYVelocity(pointerId);
    }
}

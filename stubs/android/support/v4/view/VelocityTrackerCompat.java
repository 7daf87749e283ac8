// Stand-in for the support library's VelocityTrackerCompat (not served), which the served slidinguppanel 3.4.0 calls.
package android.support.v4.view;

import android.view.VelocityTracker;

public final class VelocityTrackerCompat {
    public static float getXVelocity(VelocityTracker t, int id) { return t.getXVelocity(id); }
    public static float getYVelocity(VelocityTracker t, int id) { return t.getYVelocity(id); }
}

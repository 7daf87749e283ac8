// Stand-in for the support library's MotionEventCompat (not served), which the served slidinguppanel 3.4.0 calls.
package android.support.v4.view;

import android.view.MotionEvent;

/**
 * Only these methods; the library class also defines ACTION_ and AXIS_ constants.
 */
public final class MotionEventCompat {
    public static int getActionMasked(MotionEvent e) { return e.getActionMasked(); }
    public static int getActionIndex(MotionEvent e) { return e.getActionIndex(); }
    public static int findPointerIndex(MotionEvent e, int id) { return e.findPointerIndex(id); }
    public static int getPointerId(MotionEvent e, int index) { return e.getPointerId(index); }
    public static int getPointerCount(MotionEvent e) { return e.getPointerCount(); }
    public static float getX(MotionEvent e, int index) { return e.getX(index); }
    public static float getY(MotionEvent e, int index) { return e.getY(index); }
}

package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * Animator listener that animates the snackbar content out and reports a stored event when done.
 */
public class SnackbarHideListener extends AnimatorListenerAdapter {
    
    /**
     * Holds information about the snackbar.
     */
    public final BaseTransientBottomBar bar;
    
    /**
     * The event passed to the snackbar when the animation ends.
     */
    public final int event;
    
    /**
     * Construct the listener that works with the snackbar and can identify the event it is
     * associated with.
     * @param bar       The snackbar the listener is working with.
     * @param event     The event passed to the snackbar when the animation ends.
     */
    public SnackbarHideListener(BaseTransientBottomBar bar, int event) {
        super();
        
        this.bar = bar;
        this.event = event;
    }
    
    @Override
    public void onAnimationEnd(Animator animation) {
        // Reports the stored event only after the hide animation has ended, so the bar is finished
        // visually first.
        bar.b(event);
    }
    
    @Override
    public void onAnimationStart(Animator animation) {
        // Content fades out from the start of the animation, with no delay, over 180 ms.
        bar.c.animateContentOut(0, 180);
    }
}

package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * Animator listener that passes a stored event code to the snackbar once the animation ends.
 */
public class SnackbarDismissEventListener extends AnimatorListenerAdapter {
        
        /**
         * Holds information about the snackbar.
         */
        public final BaseTransientBottomBar bar;
        
        /**
         * The event the listener is associated with.
         */
        public final int event;
        
        /**
         * Construct a new instance that works with the specified snackbar and can identify the event
         * it is associated with.
         *
         * @param bar       The snackbar the listener is working with.
         * @param event     The event the listener is associated with.
         */
        public SnackbarDismissEventListener(BaseTransientBottomBar bar, int event) {
            super();
            
            this.bar = bar;
            this.event = event;
        }
        
        @Override
        public void onAnimationEnd(Animator animation) {
            // The event stored at construction is forwarded unchanged, so the bar learns which
            // event ended it.
            bar.b(event);
        }
}

package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
     * Animator listener that animates the snackbar content in.
     */
public class SnackbarShowListener extends AnimatorListenerAdapter {
        
        /**
         * Holds information about the snackbar.
         */
        public final BaseTransientBottomBar bar;
        
        /**
         * Construct the listener that works with the snackbar.
         *
         * @param bar   The snackbar the listener is working with.
         */
        public SnackbarShowListener(BaseTransientBottomBar bar) {
            super();
            
            this.bar = bar;
        }
        
        @Override
        public void onAnimationEnd(Animator animation) {
            // Called once the show animation completes, after the content animation started at the
            // beginning.
            bar.c();
        }
        
        @Override
        public void onAnimationStart(Animator animation) {
            // Content starts 70 ms in and runs 180 ms, so it finishes 250 ms after the show
            // animation starts.
            bar.c.animateContentIn(70, 180);
        }
}

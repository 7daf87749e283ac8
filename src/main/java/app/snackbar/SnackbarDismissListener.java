package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public class SnackbarDismissListener extends AnimatorListenerAdapter {
        
        /**
         * Holds information about the snackbar.
         */
        public final BaseTransientBottomBar bar;
        
        /**
         * Construct a new instance that works with the specified snackbar.
         *
         * @param bar   The snackbar the listener is working with.
         */
        public SnackbarDismissListener(BaseTransientBottomBar bar) {
            super();
            
            this.bar = bar;
        }
    
    @Override
    public void onAnimationEnd(Animator animation) {
        // Runs once the dismiss animation has finished, so the bar's c() step follows the visual
        // exit.
        bar.c();
    }
}

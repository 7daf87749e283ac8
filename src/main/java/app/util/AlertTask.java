/*
 * Shows a dialog with the stored message when run, titled Error or Info according to isError. With
 * hideLearnMore set it offers only a Dismiss button; otherwise a Learn More button, whose
 * LearnMoreListener reads this task's context, sits beside Dismiss.
 */
package app.util;

import android.app.AlertDialog;
import android.content.Context;

public final class AlertTask implements Runnable {
    public final Context context ;
    public final String message;
    public final boolean isError;
    public final boolean hideLearnMore;

    public AlertTask(Context context, String message, boolean isError, boolean hideLearnMore){
        this.context = context;
        this.message = message;
        this.isError = isError;
        this.hideLearnMore = hideLearnMore;
    }
    @Override
    public final void run() {

        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setMessage(message);
        if (isError){
            dialog.setTitle("Error");
        }else{
            dialog.setTitle("Info");
        }
        if (hideLearnMore){
            // A null listener gives a button that only closes the dialog.
            dialog.setNeutralButton("Dismiss", null);
        }else{
            dialog.setPositiveButton("Learn More", new LearnMoreListener(this));
            dialog.setNegativeButton("Dismiss", null);
        }
        dialog.create().show();
    }
}

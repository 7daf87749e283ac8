/*
 * Dialog button handler with two shared instances, zeroMode and oneMode; neither branch calls
 * anything on the dialog, so both leave it alone.
 */
package app.listeners;

import android.content.DialogInterface;

public final class MainActivityDismissListener implements DialogInterface.OnClickListener {

    public final int mode;

    public MainActivityDismissListener(int mode) {
        this.mode = mode;
    }

    public static final MainActivityDismissListener zeroMode = new MainActivityDismissListener(0);
    public static final MainActivityDismissListener oneMode = new MainActivityDismissListener(1);

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The switch separates mode 0 from all other modes, but both branches are empty, so
        // neither mode nor the button index has any effect.
        switch (this.mode) {
            case 0:
                // do nothing
                break;
            default:
                // Do nothing
                break;
        }
    }
}

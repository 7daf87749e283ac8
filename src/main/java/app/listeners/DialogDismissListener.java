/*
 * Dialog button handler with two shared instances: ignore leaves the dialog as it is, and dismiss
 * closes it through the dialog interface passed in.
 */
package app.listeners;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {

    public final int mode;

    public DialogDismissListener(int mode) {
        this.mode = mode;
    }

    public static final DialogDismissListener ignore = new DialogDismissListener(0);
    public static final DialogDismissListener dismiss = new DialogDismissListener(1);

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The clicked button index i is never consulted; only mode decides.
        switch (this.mode) {
            case 0:
                //nothing
                break;
            default:
                dialogInterface.dismiss();
                break;
        }
    }
}

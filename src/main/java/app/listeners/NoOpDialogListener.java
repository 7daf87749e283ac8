package app.listeners;

import android.content.DialogInterface;

import com.bramelix.radioreggaeton.reggaeton_radio_activities.MainActivity;

/**
 * Shared dialog listener that ignores the click; the dialog only closes.
 */
public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogListener INSTANCE = new NoOpDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = MainActivity.defaultCode;
    }
}

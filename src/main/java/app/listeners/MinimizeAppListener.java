/*
 * Dialog click handler that only forwards to the main activity's minimizeApp, ignoring which
 * button was pressed and the dialog itself.
 */
package app.listeners;

import android.content.DialogInterface;

import com.bramelix.radioreggaeton.reggaeton_radio_activities.MainActivity;

public final class MinimizeAppListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.minimizeApp();
    }

    public MinimizeAppListener(MainActivity activity) {
        this.activity = activity;
    }
}

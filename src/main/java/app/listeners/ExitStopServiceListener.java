/*
 * When the dialog button is clicked, finishes the main activity, then asks RadioPlayerService to
 * stop by sending its stop action through startService. The stop is sent only if the activity
 * reports the service as running. Both outcomes are logged under RADIO_SERVICE.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.bramelix.radioreggaeton.reggaeton_radio_activities.MainActivity;
import com.bramelix.radioreggaeton.reggaeton_radio_services.RadioPlayerService;

public final class ExitStopServiceListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
        if (activity.isServiceRunning()) {
            Intent stopIntent = new Intent(activity, RadioPlayerService.class);
            stopIntent.setAction("com.example.radioreggaeton.action.STOP");
            activity.startService(stopIntent);
            Log.d("RADIO_SERVICE", "Service Running");
            return;
        }
        Log.d("RADIO_SERVICE", "Service Not Running");
    }

    public ExitStopServiceListener(MainActivity activity) {
        this.activity = activity;
    }
}

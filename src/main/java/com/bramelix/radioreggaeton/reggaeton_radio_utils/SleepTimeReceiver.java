/*
 * When the sleep timer's broadcast arrives, this sends the player service a STOP action if a
 * player instance exists, then resets the stored timer to off either way.
 */
package com.bramelix.radioreggaeton.reggaeton_radio_utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bramelix.radioreggaeton.reggaeton_radio_services.RadioPlayerService;

// The sleep timer's alarm: stops playback and clears the timer
public class SleepTimeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The guard keeps the broadcast from starting the service just to stop it when no player
        // instance exists.
        if (RadioPlayerService.getInstance() != null) {
            Intent stopIntent = new Intent(context, RadioPlayerService.class);
            stopIntent.setAction("com.example.radioreggaeton.action.STOP");
            context.startService(stopIntent);
        }
        // The stored timer ends off even when no player was running.
        new SharedPref(context).setSleepTime(false, 0, 0);
    }
}

/*
 * Turns a media button press into a play/pause toggle request to RadioPlayerService.
 */
package com.bramelix.radioreggaeton.reggaeton_radio_services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.Toast;

public class MediaButtonIntentReceiver extends BroadcastReceiver {

	public MediaButtonIntentReceiver() {
		super();
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String intentAction = intent.getAction();

		// Shown for every broadcast, before the action is checked.
		Toast.makeText(context, "Received!", Toast.LENGTH_SHORT).show();

		if (!Intent.ACTION_MEDIA_BUTTON.equals(intentAction)) {
			return;
		}

		KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
		if (event == null) {
			return;
		}

		int action = event.getAction();

		// Only key-down acts, so one press (down then up) toggles once. The request is sent only
		// if a service instance already exists.
		if (action == KeyEvent.ACTION_DOWN) {
			RadioPlayerService mService = RadioPlayerService.getInstance();
			if (mService != null) {
				Intent serviceIntent = new Intent(context, RadioPlayerService.class);
				serviceIntent.setAction("com.example.radioreggaeton.action.TOGGLE_PLAYPAUSE");
				context.startService(serviceIntent);
			}
		}
		// Keeps lower-priority receivers from getting this ordered broadcast.
		this.abortBroadcast();
	}
}

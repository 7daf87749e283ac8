/*
 * Handles the main activity's play button and sleep-timer button by mode. Mode 0 repeats the play
 * checks used elsewhere: a toast when offline, a toast when the title still shows the app name,
 * and otherwise clickPlay with the shared position and radio type.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.bramelix.radioreggaeton.reggaeton_radio_activities.MainActivity;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.Constant;
import com.bramelix.radioreggaeton.R;

public final class PlayTimerClickListener implements View.OnClickListener {

    public final int mode;
    public final MainActivity activity;

    public PlayTimerClickListener(final MainActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                if (!this.activity.tools.isNetworkAvailable()) { // Check for Internet Connection
                    Toast.makeText(this.activity, this.activity.getResources().getString(R.string.internet_not_connected), Toast.LENGTH_SHORT).show();
                } else if (this.activity.radioNameText.getText().equals(this.activity.getString(R.string.app_name))) {
                    Toast.makeText(this.activity, this.activity.getResources().getString(R.string.no_radio_selected), Toast.LENGTH_SHORT).show();
                } else {
                    this.activity.clickPlay(Constant.position, Constant.radio_type); // Start Play Audio
                }
                break;
            default:
                // In any other mode, the sleep-time flag in sharedPref picks which of two dialogs
                // opens: openTimeDialog while the timer is on, openTimeSelectDialog while it is
                // off.
                if (this.activity.sharedPref.getIsSleepTimeOn()) {
                    this.activity.openTimeDialog(); // Show Dialog Box of Timer
                } else {
                    this.activity.openTimeSelectDialog(); // Show Timer select box
                }
                break;
        }
    }
}

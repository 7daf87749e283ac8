/*
 * Dispatches a main activity click by mode: 0 calls changeVolume, and every other mode calls
 * changeTrack with FALSE, the opposite flag from the expand and collapse listeners.
 */
package app.listeners;

import android.view.View;

import com.bramelix.radioreggaeton.reggaeton_radio_activities.MainActivity;

public final class VolumePreviousClickListener implements View.OnClickListener {

    public final int mode;
    public final MainActivity activity;

    public VolumePreviousClickListener(final MainActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.changeVolume();
                break;
            default:
                this.activity.changeTrack(Boolean.FALSE);
                break;
        }
    }
}

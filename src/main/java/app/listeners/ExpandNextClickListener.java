/*
 * Mirrors the collapse listener for the sliding panel: mode 0 expands the main activity's panel,
 * and every other mode calls changeTrack with TRUE.
 */
package app.listeners;

import android.view.View;

import com.bramelix.radioreggaeton.reggaeton_radio_activities.MainActivity;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class ExpandNextClickListener implements View.OnClickListener {

    public final int mode;
    public final MainActivity activity;

    public ExpandNextClickListener(final MainActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    // Handles clicks on views of the sliding panel layout
    @Override
    public final void onClick(View view) {
        // The dispatch rule matches the collapse variant, so mode 0 is the only way to reach the
        // panel branch.
        switch (this.mode) {
            case 0:
                this.activity.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                break;
            default:
                this.activity.changeTrack(Boolean.TRUE);
                break;
        }
    }
}

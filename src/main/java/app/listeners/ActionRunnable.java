/*
 * Runnable that performs one of three deferred actions, picked by the kind code that each
 * constructor fixes along with the target that run casts back. Kind 0 builds a banner ad view,
 * puts it in the main activity's container and loads it. Kind 1 loads social items, or shows the
 * no-network view when no network is available. Any other kind reports a radio loading error,
 * shuts the player service down and resets the activity's playback controls.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.bramelix.radioreggaeton.reggaeton_radio_activities.MainActivity;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentSocial;
import com.bramelix.radioreggaeton.reggaeton_radio_services.PlayerEventListener;
import com.bramelix.radioreggaeton.reggaeton_radio_services.RadioPlayerService;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.Tools;
import com.bramelix.radioreggaeton.R;

public final class ActionRunnable implements Runnable {
    /**
     * Set only by the constructors: 0 with a MainActivity, 1 with a FragmentSocial, 2 with a
     * PlayerEventListener. run casts target by this value, so the two must stay paired.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MainActivity activity = (MainActivity) this.target;
                activity.admobAdView = new AdView(activity);
                activity.admobAdView.setAdUnitId(activity.adsPref.getAdMobBannerId());
                // Clearing the container before adding means repeated runs leave only the newest
                // ad view in it.
                activity.admobBannerContainer.removeAllViews();
                activity.admobBannerContainer.addView(activity.admobAdView);
                activity.admobAdView.setAdSize(Tools.getAdSize(activity));
                activity.admobAdView.loadAd(Tools.getAdRequest(activity));
                // The listener is attached after loadAd has been called, and is given the
                // activity.
                activity.admobAdView.setAdListener(new AdMobListener(activity));
                return;
            case 1:
                FragmentSocial fragmentSocial = (FragmentSocial) this.target;
                if (fragmentSocial.tools.isNetworkAvailable()) {
                    fragmentSocial.loadSocialItems();
                } else {
                    // The loading state is switched off before the no-network view is shown.
                    fragmentSocial.setLoading(false);
                    fragmentSocial.noNetworkView.setVisibility(View.VISIBLE);
                }
                return;
            default:
                PlayerEventListener playerEventListener = (PlayerEventListener) this.target;
                // The toast uses the service's static context, which the next lines cast to
                // MainActivity; that cast only succeeds while the context is the main activity.
                Toast.makeText(RadioPlayerService.context, RadioPlayerService.context.getString(R.string.error_loading_radio), Toast.LENGTH_SHORT).show();
                // The player is stopped first, then foreground status and its notification are
                // dropped (true), and only then does the service stop itself.
                playerEventListener.service.stopExoPlayer();
                playerEventListener.service.stopForeground(true);
                playerEventListener.service.stopSelf();
                ((MainActivity) RadioPlayerService.context).setBuffer(false);
                ((MainActivity) RadioPlayerService.context).changePlayPause(false);
                return;
        }
    }

    public ActionRunnable(MainActivity activity) {
        this.kind = 0;
        this.target = activity;
    }

    public ActionRunnable(FragmentSocial fragmentSocial) {
        this.kind = 1;
        this.target = fragmentSocial;
    }

    public ActionRunnable(PlayerEventListener playerEventListener) {
        this.kind = 2;
        this.target = playerEventListener;
    }
}

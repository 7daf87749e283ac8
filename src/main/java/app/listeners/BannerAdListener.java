/*
 * Shows the given banner container when the StartApp banner receives an ad and hides it when
 * receiving fails. Clicks and impressions change nothing.
 */
package app.listeners;

import android.view.View;
import android.widget.RelativeLayout;

import com.bramelix.radioreggaeton.reggaeton_radio_activities.MainActivity;
import com.startapp.sdk.ads.banner.BannerListener;

public class BannerAdListener implements BannerListener {

    /**
     * The container toggled by receive results; as in the other ad listeners, the activity
     * argument is not kept.
     */
    public final RelativeLayout bannerContainer;

    public BannerAdListener(final MainActivity activity, final RelativeLayout bannerContainer) {
        this.bannerContainer = bannerContainer;
    }

    @Override
    public void onReceiveAd(View view) {
        bannerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailedToReceiveAd(View view) {
        bannerContainer.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onImpression(View view) {

    }
}

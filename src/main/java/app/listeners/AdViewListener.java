/*
 * Toggles a supplied banner container for the Facebook Audience Network banner. The container
 * becomes visible after an ad loads and gone after an error, while clicks and logged impressions
 * are ignored.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.bramelix.radioreggaeton.reggaeton_radio_activities.MainActivity;

public class AdViewListener implements AdListener {

    /**
     * Only the container is kept; the activity passed to the constructor is not stored.
     */
    public final LinearLayout adContainer;

    public AdViewListener(final MainActivity activity, final LinearLayout bannerContainer) {
        this.adContainer = bannerContainer;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        adContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        adContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}

/*
 * Shows or hides the activity's AdMob banner container depending on how each ad load ends: visible
 * after a load, gone after a failure. Opening, closing, leaving the app and clicks change nothing.
 */
package app.listeners;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.bramelix.radioreggaeton.reggaeton_radio_activities.MainActivity;

public class AdMobListener extends AdListener {

    /**
     * The activity whose admobBannerContainer is toggled; that container must exist before any ad
     * event arrives.
     */
    public final MainActivity activity;

    public AdMobListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        activity.admobBannerContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        activity.admobBannerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdClicked() {
    }
}

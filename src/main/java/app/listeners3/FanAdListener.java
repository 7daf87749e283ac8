/*
 * Keeps the social screen's Audience Network interstitial ready: when a shown ad is dismissed, the
 * same ad object is asked to load again. The other callbacks are empty, so load errors, displays,
 * clicks and impressions cause nothing here.
 */
package app.listeners3;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentSocial;

/**
 * Audience Network listener that reloads the social screen's interstitial when it is dismissed.
 */
public class FanAdListener implements InterstitialAdListener {

    public final FragmentSocial social;

    public FanAdListener(FragmentSocial fragmentSocial) {
        this.social = fragmentSocial;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        social.fanInterstitialAd.loadAd();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    /**
     * A failed load is not retried from here.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}

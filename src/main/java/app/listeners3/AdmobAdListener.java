/*
 * Keeps an AdMob interstitial ready for the social screen. The listener holds the fragment and,
 * once a shown ad is closed, asks that fragment's interstitial for a fresh ad.
 */
package app.listeners3;

import com.google.android.gms.ads.AdListener;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentSocial;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.Tools;

/**
 * AdMob listener that reloads the social screen's interstitial when it closes.
 */
public class AdmobAdListener extends AdListener {

    public final FragmentSocial social;

    public AdmobAdListener(FragmentSocial fragmentSocial) {
        this.social = fragmentSocial;
    }

    @Override
    public void onAdClosed() {
        // The request comes from Tools.getAdRequest, which is given the fragment's activity.
        social.admobInterstitialAd.loadAd(Tools.getAdRequest(social.getActivity()));
    }
}

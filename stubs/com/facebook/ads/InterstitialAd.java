// Stand-in for Audience Network InterstitialAd: never loaded, show does nothing.
package com.facebook.ads;

import android.content.Context;

public final class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {}

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
        loadAd();
    }

    @Override
    public void loadAd() {
        AdError.noFill(this, listener);
    }

    public boolean isAdLoaded() {
        return false;
    }

    /**
     * Fixed false, as is isAdLoaded, since no load ever fills, unlike the SDK, which shows a
     * loaded interstitial and returns true.
     */
    public boolean show() {
        return false;
    }

    @Override
    public void destroy() {}

    public static final class InterstitialLoadAdConfig {
        final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }

    public static final class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener adListener) {
            listener = adListener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }
    }
}

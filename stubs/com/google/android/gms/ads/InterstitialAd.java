// Stand-in for Google Mobile Ads InterstitialAd: never loaded, show does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private final AdListener[] listener = new AdListener[1];

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String adUnitId) {}

    public void setAdListener(AdListener adListener) {
        listener[0] = adListener;
    }

    public void loadAd(AdRequest request) {
        AdListener.failLater(listener);
    }

    /**
     * Always false, since loads never fill, unlike the SDK.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {}
}

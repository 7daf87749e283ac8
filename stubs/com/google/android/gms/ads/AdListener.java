// Stand-in for Google Mobile Ads AdListener.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {}

    public void onAdFailedToLoad(LoadAdError error) {}

    public void onAdLeftApplication() {}

    public void onAdOpened() {}

    public void onAdLoaded() {}

    public void onAdClicked() {}

    static void failLater(final AdListener listener) {
        failLater(new AdListener[]{listener});
    }

    // Reads the holder when the post runs, so a listener set after loadAd still hears the failure.
    static void failLater(final AdListener[] holder) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (holder[0] != null) holder[0].onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads"));
        });
    }
}

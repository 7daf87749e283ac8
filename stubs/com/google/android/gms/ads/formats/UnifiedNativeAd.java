// Stand-in for Google Mobile Ads UnifiedNativeAd: no ad is ever made.
package com.google.android.gms.ads.formats;

/**
 * Has none of the SDK's getters, such as getHeadline.
 */
public abstract class UnifiedNativeAd {
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}

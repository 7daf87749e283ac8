// Stand-in for StartApp StartAppAd: no interstitial is ever shown.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppAd extends Ad {
    public StartAppAd(Context context) {}

    /**
     * Does nothing here; StartApp uses it to turn off its splash ad.
     */
    public static void disableSplash() {}

    public boolean showAd() {
        return false;
    }
}

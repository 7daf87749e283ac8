// Stand-in for Audience Network Ad.
package com.facebook.ads;

public interface Ad {
    void loadAd();

    void destroy();
}

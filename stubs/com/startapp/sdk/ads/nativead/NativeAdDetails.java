// Stand-in for StartApp NativeAdDetails: never made, since no native ad fills.
package com.startapp.sdk.ads.nativead;

import android.graphics.Bitmap;
import android.view.View;

public interface NativeAdDetails {
    String getTitle();

    String getDescription();

    Bitmap getImageBitmap();

    Bitmap getSecondaryImageBitmap();

    boolean isApp();

    void registerViewForInteraction(View view);
}

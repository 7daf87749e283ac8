/*
 * A frame layout that holds a native ad. setStyles applies only the main background colour from
 * the given style, and setNativeAd stores the ad in a field.
 */
package com.bramelix.radioreggaeton.reggaeton_radio_utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

// The view a native ad is shown in
public class TemplateView extends FrameLayout {

    private UnifiedNativeAd nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {
        // A style with no background colour leaves the current background unchanged.
        if (styles.getMainBackgroundColor() != null) {
            setBackground(styles.getMainBackgroundColor());
        }
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}

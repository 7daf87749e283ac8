/*
 * Style holder for a native ad template, built through its Builder. It holds only the main
 * background colour, which stays null unless set.
 */
package com.bramelix.radioreggaeton.reggaeton_radio_utils;

import android.graphics.drawable.ColorDrawable;

// How a TemplateView looks
public class NativeTemplateStyle {

    private ColorDrawable mainBackgroundColor;

    public ColorDrawable getMainBackgroundColor() {
        return mainBackgroundColor;
    }

    public static class Builder {

        private final NativeTemplateStyle styles = new NativeTemplateStyle();

        public Builder withMainBackgroundColor(ColorDrawable mainBackgroundColor) {
            styles.mainBackgroundColor = mainBackgroundColor;
            return this;
        }

        /**
         * Returns the same object each time, so a later withMainBackgroundColor call also changes
         * styles already built.
         */
        public NativeTemplateStyle build() {
            return styles;
        }
    }
}

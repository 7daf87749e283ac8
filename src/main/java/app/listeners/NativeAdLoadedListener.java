/*
 * Handles a loaded native ad by styling the template view to match the current theme, making the
 * media view crop images to fill, then binding the ad and showing the template. The activity
 * supplies the theme preference and color resources. The template and media views come from the
 * caller and are kept for the callback.
 */
package app.listeners;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.bramelix.radioreggaeton.reggaeton_radio_activities.MainActivity;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.NativeTemplateStyle;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.TemplateView;
import com.bramelix.radioreggaeton.R;

public final class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final MainActivity activity;
    public final TemplateView templateView;
    public final MediaView mediaView;

    @Override
    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        // Theme 0 and 2 use the light background, theme 1 the dark one
        if (activity.themePref.getCurrentTheme() == 0
                || activity.themePref.getCurrentTheme() == 2) {
            ColorDrawable colorDrawable = new ColorDrawable(ContextCompat.getColor(activity, R.color.colorLight));
            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(colorDrawable).build();
            templateView.setStyles(styles);
        } else if (activity.themePref.getCurrentTheme() == 1) {
            ColorDrawable colorDrawable = new ColorDrawable(ContextCompat.getColor(activity, R.color.dark_dialog));
            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(colorDrawable).build();
            templateView.setStyles(styles);
        }
        // For any theme value other than 0, 1 or 2, no style is set and the template keeps its
        // existing style.
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        templateView.setNativeAd(ad);
        // The template becomes visible only after the ad has been bound to it.
        templateView.setVisibility(View.VISIBLE);
    }

    public NativeAdLoadedListener(MainActivity activity, TemplateView templateView, MediaView mediaView) {
        this.activity = activity;
        this.templateView = templateView;
        this.mediaView = mediaView;
    }
}

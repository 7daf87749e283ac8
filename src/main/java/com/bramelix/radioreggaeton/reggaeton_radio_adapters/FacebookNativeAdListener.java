/*
 * Fills a list row's Facebook native ad slot when the ad network reports a load. Only rows whose
 * adapter position falls on the configured ad slot show it, and all other rows collapse it. For a
 * matching row it inflates a small template into the row's ad layout and copies the ad's texts
 * into it. It then tints the title by theme and registers the views so the ad SDK handles taps.
 * The other callbacks do nothing.
 */
package com.bramelix.radioreggaeton.reggaeton_radio_adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;
import com.bramelix.radioreggaeton.R;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.AdsPref;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.ThemePref;

import java.util.ArrayList;

public class FacebookNativeAdListener implements NativeAdListener {

    public final AdapterRadio.NativeAdViewHolder holder;
    public final AdsPref adsPref;
    public final ThemePref themePref;

    public FacebookNativeAdListener(AdapterRadio.NativeAdViewHolder holder, AdsPref adsPref, ThemePref themePref) {
        this.holder = holder;
        this.adsPref = adsPref;
        this.themePref = themePref;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Here the slot rule is position modulo interval equal to index. With interval 5 and index
        // 2, positions 2, 7 and 12 show the ad, while position 4 gives remainder 4 and hides it. A
        // negative position yields a negative remainder in Java, so it matches no non-negative
        // index.
        if (holder.getAdapterPosition() % adsPref.getNativeAdInterval() == adsPref.getNativeAdIndex()) {
            holder.fanNativeLayout.setVisibility(View.VISIBLE);
            // This ignores callbacks for an ad other than the one the holder holds now, so a
            // recycled row is not filled with another row's ad. Nothing is inflated in that case.
            if (holder.nativeAd == null || holder.nativeAd != ad) {
                return;
            }
            // The ad is detached from any views it was bound to before, because it is registered
            // again on the newly inflated template below.
            holder.nativeAd.unregisterView();

            LayoutInflater inflater = LayoutInflater.from(holder.adapter.context);
            holder.fanAdView = (LinearLayout) inflater.inflate(R.layout.gnt_fan_small_template, holder.nativeAdLayout, false);
            holder.nativeAdLayout.addView(holder.fanAdView);

            LinearLayout adChoicesContainer = holder.fanAdView.findViewById(R.id.ad_choices_container);
            AdOptionsView adOptionsView = new AdOptionsView(holder.adapter.context, holder.nativeAd, holder.nativeAdLayout);
            // Clearing the container first leaves exactly one ad-choices view in it, even if the
            // template already held one.
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);
            TextView nativeAdTitle = holder.fanAdView.findViewById(R.id.native_ad_title);
            MediaView nativeAdMedia = holder.fanAdView.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = holder.fanAdView.findViewById(R.id.native_ad_social_context);
            TextView nativeAdBody = holder.fanAdView.findViewById(R.id.native_ad_body);
            TextView sponsoredLabel = holder.fanAdView.findViewById(R.id.native_ad_sponsored_label);
            Button nativeAdCallToAction = holder.fanAdView.findViewById(R.id.native_ad_call_to_action);
            LinearLayout adUnit = holder.fanAdView.findViewById(R.id.ad_unit);

            // Theme values 0 and 2 get the light title background and 1 gets the dark one. Any
            // other value keeps the template's background.
            if (themePref.getCurrentTheme() == 0 || themePref.getCurrentTheme() == 2) {
                nativeAdTitle.setBackgroundResource(R.color.colorLight);
            } else if (themePref.getCurrentTheme() == 1) {
                nativeAdTitle.setBackgroundResource(R.color.colorBackgroundDark);
            }
            nativeAdTitle.setText(holder.nativeAd.getAdvertiserName());
            nativeAdBody.setText(holder.nativeAd.getAdBodyText());
            nativeAdSocialContext.setText(holder.nativeAd.getAdSocialContext());
            // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift
            // when the ad has no call to action.
            nativeAdCallToAction.setVisibility(holder.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(holder.nativeAd.getAdCallToAction());
            sponsoredLabel.setText(holder.nativeAd.getSponsoredTranslation());

            // Only the title, the ad unit container and the button are registered as tappable. The
            // media view is passed separately as the ad's media surface.
            ArrayList<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(adUnit);
            clickableViews.add(nativeAdCallToAction);
            holder.nativeAd.registerViewForInteraction(holder.fanAdView, nativeAdMedia, clickableViews);
        } else {
            // Rows off the ad slot collapse the whole ad layout so it takes no space.
            holder.fanNativeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }
}

/*
 * Fills a category-detail ad row with a FAN native ad once it loads. onAdLoaded first checks that
 * the row's adapter position falls on the ad pattern and that the loaded ad is still the one
 * stored on the holder. It then inflates a small template into the holder's container, fills its
 * texts, applies the theme colour and registers the views for clicks. Errors, media downloads,
 * clicks and impressions are ignored, so a failed load leaves the row as it was.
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

public class CategoryFanAdListener implements NativeAdListener {
    public final AdapterCategoryDetail.NativeAdViewHolder holder;
    public final AdsPref pref;
    public final ThemePref themePref;

    public CategoryFanAdListener(AdapterCategoryDetail.NativeAdViewHolder holder, AdsPref pref, ThemePref themePref) {
        this.holder = holder;
        this.pref = pref;
        this.themePref = themePref;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // A row matches when its position modulo the interval equals the index. With interval 4
        // and index 2, positions 2, 6 and 10 pass, while position 3 has its FAN layout hidden.
        // Unlike the loop in AdapterRadio, there is no limit of five.
        if (holder.getAdapterPosition() % pref.getNativeAdInterval() == pref.getNativeAdIndex()) {
            holder.fanNativeLayout.setVisibility(View.VISIBLE);
            // The layout is already visible at this point. If the holder has no ad, or has been
            // rebound to a newer NativeAd since this request, the callback for the old ad stops
            // here.
            if (holder.nativeAd == null || holder.nativeAd != ad) {
                return;
            }

            // Drops any earlier registration of this ad before its views are registered again
            // below.
            holder.nativeAd.unregisterView();

            LayoutInflater inflater = LayoutInflater.from(holder.adapter.context);
            // Inflated with attachToRoot false, so the template root itself is returned, kept on
            // the holder and then added to the container.
            holder.adLayout = (LinearLayout) inflater.inflate(R.layout.gnt_fan_small_template, holder.nativeAdContainer, false);
            holder.nativeAdContainer.addView(holder.adLayout);

            LinearLayout adChoicesContainer = holder.adLayout.findViewById(R.id.ad_choices_container);
            AdOptionsView adOptionsView = new AdOptionsView(holder.adapter.context, holder.nativeAd, holder.nativeAdContainer);
            // Cleared first so that the container holds only this one options view.
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);

            TextView nativeAdTitle = holder.adLayout.findViewById(R.id.native_ad_title);
            MediaView nativeAdMedia = holder.adLayout.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = holder.adLayout.findViewById(R.id.native_ad_social_context);
            TextView nativeAdBody = holder.adLayout.findViewById(R.id.native_ad_body);
            TextView sponsoredLabel = holder.adLayout.findViewById(R.id.native_ad_sponsored_label);
            Button nativeAdCallToAction = holder.adLayout.findViewById(R.id.native_ad_call_to_action);
            LinearLayout adLayout = holder.adLayout.findViewById(R.id.ad_unit);

            // Themes 0 and 2 get the light background and theme 1 the dark one; any other value
            // keeps the layout's own background.
            if (themePref.getCurrentTheme() == 0 || themePref.getCurrentTheme() == 2) {
                nativeAdTitle.setBackgroundResource(R.color.colorLight);
            } else if (themePref.getCurrentTheme() == 1) {
                nativeAdTitle.setBackgroundResource(R.color.colorBackgroundDark);
            }
            nativeAdTitle.setText(holder.nativeAd.getAdvertiserName());
            nativeAdBody.setText(holder.nativeAd.getAdBodyText());
            nativeAdSocialContext.setText(holder.nativeAd.getAdSocialContext());
            // INVISIBLE keeps the button's space, so the layout does not shift when an ad has no
            // call to action.
            nativeAdCallToAction.setVisibility(holder.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(holder.nativeAd.getAdCallToAction());
            sponsoredLabel.setText(holder.nativeAd.getSponsoredTranslation());
            // The title, the ad unit and the button respond to taps; the media view is passed
            // separately.
            ArrayList<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(adLayout);
            clickableViews.add(nativeAdCallToAction);

            holder.nativeAd.registerViewForInteraction(
                    holder.adLayout,
                    nativeAdMedia,
                    clickableViews);
        } else {
            holder.fanNativeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}

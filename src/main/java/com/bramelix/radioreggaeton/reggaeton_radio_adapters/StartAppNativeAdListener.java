/*
 * Fills a list row's StartApp native ad slot when the ad network delivers ads, using the rule that
 * position modulo interval must equal the configured index. The first delivered ad is stored on
 * the row's adapter, so rows of that adapter share it. A later empty delivery keeps the stored ad.
 * Matching rows are themed, filled and registered for interaction, and a failed load hides the
 * slot.
 */
package com.bramelix.radioreggaeton.reggaeton_radio_adapters;

import android.view.View;

import com.bramelix.radioreggaeton.R;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.AdsPref;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.ThemePref;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;

public class StartAppNativeAdListener implements AdEventListener {

    public final AdapterRadio.NativeAdViewHolder holder;
    public final AdsPref adsPref;
    public final ThemePref themePref;

    public StartAppNativeAdListener(AdapterRadio.NativeAdViewHolder holder, AdsPref adsPref, ThemePref themePref) {
        this.holder = holder;
        this.adsPref = adsPref;
        this.themePref = themePref;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        if (holder.getAdapterPosition() % adsPref.getNativeAdInterval() == adsPref.getNativeAdIndex()) {
            // This reads the ads held by the adapter's StartApp native ad object, not the callback
            // argument.
            ArrayList<NativeAdDetails> ads = holder.adapter.startAppNativeAd.getNativeAds();
            // With an empty list, the ad stored earlier, if any, is kept and shown again.
            if (ads.size() > 0) {
                holder.adapter.nativeAdDetails = ads.get(0);
            }

            if (holder.adapter.nativeAdDetails != null) {
                holder.startAppImage.setImageBitmap(holder.adapter.nativeAdDetails.getImageBitmap());
                if (themePref.getCurrentTheme() == 0 || themePref.getCurrentTheme() == 2) {
                    holder.startAppTitle.setBackgroundResource(R.color.colorLight);
                    holder.startAppDescription.setBackgroundResource(R.color.colorLight);
                } else if (themePref.getCurrentTheme() == 1) {
                    holder.startAppTitle.setBackgroundResource(R.color.colorBackgroundDark);
                    holder.startAppDescription.setBackgroundResource(R.color.colorBackgroundDark);
                }
                holder.startAppTitle.setText(holder.adapter.nativeAdDetails.getTitle());
                holder.startAppDescription.setText(holder.adapter.nativeAdDetails.getDescription());
                // The button text depends only on whether the ad is an app: "Install" for apps and
                // "Open" otherwise.
                holder.startAppButton.setText(holder.adapter.nativeAdDetails.isApp() ? "Install" : "Open");
                // The whole row view is registered, not single child views.
                holder.adapter.nativeAdDetails.registerViewForInteraction(holder.itemView);
            }
            // The slot is made visible even when no ad has ever been stored, and its views then
            // keep whatever they showed before.
            holder.startAppNativeLayout.setVisibility(View.VISIBLE);
        } else {
            holder.startAppNativeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        // A failed load hides the slot whatever the row's position.
        holder.startAppNativeLayout.setVisibility(View.GONE);
    }
}

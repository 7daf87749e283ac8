/*
 * Fills a category-detail ad row from StartApp native ads requested through the adapter's shared
 * StartAppNativeAd. On receipt it applies the same position-modulo-interval test as the FAN
 * listener. It then takes the first ad into the adapter's nativeAdDetails field, shows its image,
 * title, description and button label, and registers the whole row for clicks. A failed request,
 * or a row that is not on the ad pattern, hides the StartApp layout.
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

public class CategoryStartAppAdListener implements AdEventListener {
    public final AdapterCategoryDetail.NativeAdViewHolder holder;
    public final AdsPref pref;
    public final ThemePref themePref;

    public CategoryStartAppAdListener(AdapterCategoryDetail.NativeAdViewHolder holder, AdsPref pref, ThemePref themePref) {
        this.holder = holder;
        this.pref = pref;
        this.themePref = themePref;
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        holder.startAppNativeLayout.setVisibility(View.GONE);
    }

    @Override
    public void onReceiveAd(Ad ad) {
        if (holder.getAdapterPosition() % pref.getNativeAdInterval() == pref.getNativeAdIndex()) {
            // The list is read from the adapter's shared object, which holds the latest request,
            // not from the ad passed in.
            ArrayList<NativeAdDetails> nativeAds = holder.adapter.startAppNativeAd.getNativeAds();
            // With an empty list, the detail kept from an earlier load (null at first) is used. If
            // it is null, nothing is filled, but the layout is still shown below.
            if (nativeAds.size() > 0) {
                holder.adapter.nativeAdDetails = nativeAds.get(0);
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
                // isApp picks the label: Install for an app, Open otherwise.
                holder.startAppButton.setText(holder.adapter.nativeAdDetails.isApp() ? "Install" : "Open");
                // The whole row, not just the button, is registered for interaction.
                holder.adapter.nativeAdDetails.registerViewForInteraction(holder.itemView);
            }
            holder.startAppNativeLayout.setVisibility(View.VISIBLE);
        } else {
            holder.startAppNativeLayout.setVisibility(View.GONE);
        }
    }
}

/*
 * Shows or hides a category-detail ad row's AdMob views according to the load result. A failed
 * load sets the template view and the native ad layout to GONE, so they take no space, and a
 * successful load makes both visible again.
 */
package com.bramelix.radioreggaeton.reggaeton_radio_adapters;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class CategoryAdListener extends AdListener {
    public final AdapterCategoryDetail.NativeAdViewHolder holder;

    public CategoryAdListener(AdapterCategoryDetail.NativeAdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        holder.templateView.setVisibility(View.GONE);
        holder.nativeAdLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        holder.templateView.setVisibility(View.VISIBLE);
        holder.nativeAdLayout.setVisibility(View.VISIBLE);
    }
}

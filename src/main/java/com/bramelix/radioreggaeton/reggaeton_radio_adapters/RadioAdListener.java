/*
 * Shows or hides an AdapterRadio ad row's AdMob views according to the load result. On failure the
 * template view and the native ad container become GONE and take no space; on success both are
 * made visible. AdapterRadio attaches one to each AdMob request it makes on bind.
 */
package com.bramelix.radioreggaeton.reggaeton_radio_adapters;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class RadioAdListener extends AdListener {
    public final AdapterRadio.NativeAdViewHolder holder;

    public RadioAdListener(AdapterRadio.NativeAdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        holder.templateView.setVisibility(View.GONE);
        holder.nativeAdContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        holder.templateView.setVisibility(View.VISIBLE);
        holder.nativeAdContainer.setVisibility(View.VISIBLE);
    }
}

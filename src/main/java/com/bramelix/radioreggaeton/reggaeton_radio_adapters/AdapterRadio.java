/*
 * Shows a RecyclerView list of ItemRadio rows in which some positions are also native ad rows.
 * getItemViewType and onBindViewHolder work out the same set of ad positions from AdsPref, and
 * onCreateViewHolder inflates the matching layout for each position. On bind, every row shows its
 * radio's name, category and image and gets click listeners. An ad row also starts a native ad
 * request from AdMob, FAN or StartApp, whichever AdsPref names, and hands the holder to listeners
 * that fill its ad views. The StartApp ad object is kept in a field on the adapter and shared by
 * all ad rows.
 */
package com.bramelix.radioreggaeton.reggaeton_radio_adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.MediaView;
import com.bramelix.radioreggaeton.R;
import com.bramelix.radioreggaeton.reggaeton_radio_models.ItemRadio;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.AdsPref;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.TemplateView;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.ThemePref;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.Tools;
import com.squareup.picasso.Picasso;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;

import java.util.ArrayList;

import app.listeners2.RadioCallbackHandler;
import app.listeners2.RadioItemClickListener;
import app.listeners.ItemClickListener;

public class AdapterRadio extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor stores the caller's list without copying it, so the caller must notify the
     * RecyclerView after changing it.
     */
    public ArrayList<ItemRadio> items;
    public Context context;
    /**
     * Null until setOnItemClickListener is called; the field is public so click listener classes
     * given this adapter can read it.
     */
    public OnItemClickListener itemClickListener;

    public OnItemOverflowClickListener itemOverflowClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, ItemRadio obj, int position);
    }

    /**
     * Called for a row's overflow button with the clicked view, the item and its position.
     */
    public interface OnItemOverflowClickListener {
        void onItemOverflowClick(View view, ItemRadio obj, int pos);
    }

    /**
     * Looks up the plain row views once, when the row is inflated, so that binding does not search
     * the layout again.
     */
    public static class OriginalViewHolder extends RecyclerView.ViewHolder {
        public ImageView radioImage;
        public TextView radioNameText;
        public TextView categoryText;
        public ImageButton overflowButton;
        public MaterialRippleLayout ripple;

        public OriginalViewHolder(View v) {
            super(v);

            ripple = v.findViewById(R.id.ripple);
            radioNameText = v.findViewById(R.id.txt_radio);
            categoryText = v.findViewById(R.id.txt_category);
            radioImage = v.findViewById(R.id.img_radio);
            overflowButton = v.findViewById(R.id.img_overflow);
        }
    }

    /**
     * Non-static so that each holder can reach its adapter. It holds the radio views plus the
     * views for all three ad networks, because the network is chosen only at bind time.
     */
    public class NativeAdViewHolder extends RecyclerView.ViewHolder {

        public static final int DEFAULT_TYPE = 0;
        // The adapter this holder belongs to, used by the ad listeners
        public final AdapterRadio adapter = AdapterRadio.this;
        /**
         * Set on each bind of a FAN ad row and replacing the ad from the previous bind; null until
         * then.
         */
        public NativeAd nativeAd;
        public NativeAdLayout nativeAdLayout;
        public RelativeLayout fanNativeLayout;
        public RelativeLayout startAppNativeLayout;

        public ImageView radioImage;
        public TextView radioNameText;
        public TextView categoryText;
        public ImageButton overflowButton;
        public LinearLayout nativeAdContainer;
        public TemplateView templateView;
        public MediaView mediaView;
        public TextView primaryText;
        public TextView secondaryText;

        public LinearLayout fanAdView;
        public MaterialRippleLayout ripple;
        public ImageView startAppImage;
        public TextView startAppTitle;
        public TextView startAppDescription;
        public Button startAppButton;

        public NativeAdViewHolder(View v) {
            super(v);

            ripple = v.findViewById(R.id.ripple);
            radioNameText = v.findViewById(R.id.txt_radio);
            categoryText = v.findViewById(R.id.txt_category);
            radioImage = v.findViewById(R.id.img_radio);
            overflowButton = v.findViewById(R.id.img_overflow);
            nativeAdContainer = v.findViewById(R.id.lyt_native_ad);
            templateView = v.findViewById(R.id.native_template);
            mediaView = v.findViewById(R.id.media_view);
            primaryText = v.findViewById(R.id.primary);
            secondaryText = v.findViewById(R.id.secondary);
            fanNativeLayout = v.findViewById(R.id.lyt_fan_native);
            nativeAdLayout = v.findViewById(R.id.native_ad_container);
            startAppNativeLayout = v.findViewById(R.id.lyt_startapp_native);
            startAppImage = v.findViewById(R.id.startapp_native_image);
            startAppTitle = v.findViewById(R.id.startapp_native_title);
            startAppDescription = v.findViewById(R.id.startapp_native_description);
            startAppButton = v.findViewById(R.id.startapp_native_button);
            // Set once per holder rather than on every bind. The native ad layout must contain
            // startapp_native_button, because findViewById returns null otherwise and this call
            // would throw.
            startAppButton.setOnClickListener(new ItemClickListener(this));
        }
    }

    /**
     * Shared by every ad row: each StartApp bind replaces it, so it refers to the most recent
     * request.
     */
    public StartAppNativeAd startAppNativeAd;
    public NativeAdDetails nativeAdDetails = null;

    public AdapterRadio(Context context, ArrayList<ItemRadio> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Counts every item, ad rows included, because ad rows also show a radio; throws if the
        // list is null.
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so the same radio gets a different id whenever it moves.
        return position;
    }

    // Rows from the native ad index on, every native ad interval,
    // at most five of them, are native ad rows (type 1)
    @Override
    public int getItemViewType(int position) {
        // A null item always gives a plain row (type 0). For example, index 2 and interval 4 give
        // an end of 2 + 4 * 5 = 22, so i runs 2, 6, 10, 14, 18 and those five positions become ad
        // rows; position 22 does not.
        if (items.get(position) != null) {
            // The preferences are read again on every call, so new index or interval values apply
            // to rows bound afterwards.
            AdsPref adsPref = new AdsPref(context);
            int startAdPosition = adsPref.getNativeAdIndex();
            int endAdPosition = startAdPosition + (adsPref.getNativeAdInterval() * 5);
            for (int i = startAdPosition; i < endAdPosition; i = i + adsPref.getNativeAdInterval()) {
                if (position == i) {
                    return 1;
                }
            }
        }
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;
        // Any type other than 1 falls back to the plain radio layout.
        if (viewType == 0) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.lsv_item_radio, parent, false);
            viewHolder = new OriginalViewHolder(v);
        } else if (viewType == 1) {
            View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.lsv_item_native_ad, parent, false);
            viewHolder = new NativeAdViewHolder(v1);
        } else {
            View v2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.lsv_item_radio, parent, false);
            viewHolder = new OriginalViewHolder(v2);
        }
        return viewHolder;

    }

    // Binding Data to ViewHolders
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // The click listener receives this adapter, the item, its position and a code: 0 for the
        // overflow button and 1 for the row.
        if (holder instanceof OriginalViewHolder) {
            //Binding Data
            final ItemRadio p = items.get(position);

            OriginalViewHolder holderOriginalItem = (OriginalViewHolder) holder;
            holderOriginalItem.radioNameText.setText(p.getRadio_name());
            holderOriginalItem.categoryText.setText(p.getCategory_name());
            // The image name is appended to a fixed upload base URL, and the thumbnail placeholder
            // shows until Picasso has loaded the image.
            Picasso.with(context).load("http://media.example/radio_reggaeton_v2//upload/" + p.getRadio_image()).placeholder(R.drawable.ic_thumbnail).into(holderOriginalItem.radioImage);
            holderOriginalItem.overflowButton.setOnClickListener(new RadioItemClickListener(this, p, position, 0));

            holderOriginalItem.ripple.setOnClickListener(new RadioItemClickListener(this, p, position, 1));
        } else {
            // Any holder that is not an OriginalViewHolder is treated as an ad holder;
            // onCreateViewHolder creates only these two kinds.
            NativeAdViewHolder holderNativeAdItem = (NativeAdViewHolder) holder;

            //Binding Data

            final ItemRadio p = items.get(position);
            AdsPref adsPref = new AdsPref(context);

            // Uses the same bounds as getItemViewType, so the loop below matches exactly the rows
            // that were created as ad rows.
            int startAdPosition = adsPref.getNativeAdIndex();
            int endAdPosition = startAdPosition + (adsPref.getNativeAdInterval() * 5);

            // If ads are off, or the ad type matches none of the three cases, no request is made
            // and the row shows only its radio data.
            if (adsPref.getAdStatus().equals("on")) {
                // A new request starts on every bind, so a row scrolled out and back in loads a
                // new ad.
                for (int i = startAdPosition; i < endAdPosition; i = i + adsPref.getNativeAdInterval()) {
                    if (position == i) {
                        switch (adsPref.getAdType()) {
                            case "admob":
                                // A native id of "0" turns this network off. The adapter's context
                                // must be an Activity because it is cast for the ad request.
                                if (!adsPref.getAdMobNativeId().equals("0")) {
                                    ThemePref themePref = new ThemePref(holderNativeAdItem.adapter.context);
                                    AdsPref adsPref1 = new AdsPref(holderNativeAdItem.adapter.context);
                                    // RadioCallbackHandler receives the holder and theme for the
                                    // loaded ad. RadioAdListener shows or hides the ad views on
                                    // success or failure.
                                    AdLoader adLoader = new AdLoader.Builder(holderNativeAdItem.adapter.context, adsPref1.getAdMobNativeId())
                                            .forUnifiedNativeAd(new RadioCallbackHandler(holderNativeAdItem, themePref))
                                            .withAdListener(new RadioAdListener(holderNativeAdItem))
                                            .build();
                                    adLoader.loadAd(Tools.getAdRequest((Activity) holderNativeAdItem.adapter.context));
                                }
                                break;
                            case "fan":
                                if (!adsPref.getFanNativeUnitId().equals("0")) {
                                    AdsPref adsPref2 = new AdsPref(holderNativeAdItem.adapter.context);
                                    ThemePref themePref2 = new ThemePref(holderNativeAdItem.adapter.context);

                                    // The new ad is stored on the holder, replacing any ad from an
                                    // earlier bind of this row.
                                    holderNativeAdItem.nativeAd = new NativeAd(holderNativeAdItem.adapter.context, adsPref2.getFanNativeUnitId());
                                    holderNativeAdItem.nativeAd.loadAd(
                                            holderNativeAdItem.nativeAd.buildLoadAdConfig()
                                                    .withAdListener(new FacebookNativeAdListener(holderNativeAdItem, adsPref2, themePref2))
                                                    .build());
                                }
                                break;
                            case "startapp":
                                if (!adsPref.getStartappAppID().equals("0")) {
                                    // Stored on the adapter rather than the holder, so binding
                                    // another StartApp ad row replaces it.
                                    holderNativeAdItem.adapter.startAppNativeAd = new StartAppNativeAd(holderNativeAdItem.adapter.context);
                                    AdsPref adsPref3 = new AdsPref(holderNativeAdItem.adapter.context);
                                    ThemePref themePref3 = new ThemePref(holderNativeAdItem.adapter.context);

                                    NativeAdPreferences nativeAdPreferences = new NativeAdPreferences()
                                            .setAdsNumber(3)                // Load 3 Native Ads.
                                            .setAutoBitmapDownload(true)    // Retrieve Image Bitmaps automatically.
                                            .setPrimaryImageSize(3);

                                    StartAppNativeAdListener adListener = new StartAppNativeAdListener(holderNativeAdItem, adsPref3, themePref3);

                                    holderNativeAdItem.adapter.startAppNativeAd.loadAd(nativeAdPreferences, adListener);
                                }
                                break;
                        }
                    }

                }
            }
            // Ad rows still show the radio at their position, so no item is hidden by an ad.
            holderNativeAdItem.radioNameText.setText(p.getRadio_name());
            holderNativeAdItem.categoryText.setText(p.getCategory_name());
            Picasso.with(context).load("http://media.example/radio_reggaeton_v2//upload/" + p.getRadio_image()).placeholder(R.drawable.ic_thumbnail).into(holderNativeAdItem.radioImage);
            // Ad rows pass codes 2 and 3 in place of the plain row's 0 and 1.
            holderNativeAdItem.overflowButton.setOnClickListener(new RadioItemClickListener(this, p, position, 2));

            holderNativeAdItem.ripple.setOnClickListener(new RadioItemClickListener(this, p, position, 3));
        }
    }

    /**
     * Replaces any earlier listener; passing null clears it.
     */
    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.itemClickListener = mItemClickListener;
    }

    public void setOnItemOverflowClickListener(final OnItemOverflowClickListener mItemOverflowClickListener) {
        this.itemOverflowClickListener = mItemOverflowClickListener;
    }
}

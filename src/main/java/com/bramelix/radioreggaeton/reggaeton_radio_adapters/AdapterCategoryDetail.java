/*
 * Lists radio stations and turns up to five positions, derived from the native ad index and
 * interval in AdsPref, into ad rows that also show the station at that position. getItemViewType
 * marks those positions, and onCreateViewHolder inflates the ad layout or the station layout to
 * match. onBindViewHolder fills the station fields for both kinds of row, and when ads are
 * switched on an ad row also starts a load from the provider that AdsPref names: admob, fan or
 * startapp. Load results reach the NativeAdViewHolder through listener objects that are given the
 * holder. getFilter swaps in a new shown list matched by radio name, which also moves the ad
 * positions onto different stations.
 */
package com.bramelix.radioreggaeton.reggaeton_radio_adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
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
import java.util.List;

import app.listeners2.CategoryDetailItemClickListener;
import app.listeners2.HeadingActionClickListener;
import app.listeners2.RadioCallbackHandler;
import app.listeners2.RadioPlayClickListener;

public class AdapterCategoryDetail extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    public Context context;
    public List<ItemRadio> radios;
    public List<ItemRadio> filteredRadios;
    public OnItemClickListener onItemClickListener;
    public NativeAdDetails nativeAdDetails = null;
    /**
     * Reassigned on every startapp bind, so it refers only to the most recent load.
     */
    public StartAppNativeAd startAppNativeAd;

    /**
     * View type values.
     */
    private static final int ITEM = 0;
    private static final int NATIVE_AD = 1;

    /**
     * Ad row: the station views plus the containers for each provider's native ad.
     */
    public class NativeAdViewHolder extends RecyclerView.ViewHolder {

        public TextView  radioName, categoryName;
        public MaterialRippleLayout ripple;
        public ImageView image;
        public ImageButton overflowButton;

        public LinearLayout nativeAdLayout;
        public TemplateView templateView;
        public RelativeLayout fanNativeLayout;
        public RelativeLayout startAppNativeLayout;
        public NativeAdLayout nativeAdContainer;

        /**
         * Set on each fan bind, and a later bind of this holder replaces it with a new ad object.
         */
        public NativeAd nativeAd;

        public LinearLayout adLayout;

        public MediaView mediaView;
        public TextView  primaryText, secondaryText;
        public ImageView startAppImage;
        public TextView startAppTitle, startAppDescription;

        public Button startAppButton;
        public static final int DEFAULT_TYPE = 0;
        /**
         * Lets code that holds only this holder reach the enclosing adapter, which is why the
         * class is not static.
         */
        public final AdapterCategoryDetail adapter = AdapterCategoryDetail.this;

        public NativeAdViewHolder(View v) {

            super(v);
            ripple = v.findViewById(R.id.ripple);
            radioName = v.findViewById(R.id.txt_radio);
            categoryName = v.findViewById(R.id.txt_category);
            image = v.findViewById(R.id.img_radio);
            overflowButton = v.findViewById(R.id.img_overflow);

            nativeAdLayout = v.findViewById(R.id.lyt_native_ad);
            templateView = v.findViewById(R.id.native_template);

            mediaView = v.findViewById(R.id.media_view);
            primaryText = v.findViewById(R.id.primary);
            secondaryText = v.findViewById(R.id.secondary);

            fanNativeLayout = v.findViewById(R.id.lyt_fan_native);

            nativeAdContainer = v.findViewById(R.id.native_ad_container);

            startAppNativeLayout = v.findViewById(R.id.lyt_startapp_native);
            startAppImage = v.findViewById(R.id.startapp_native_image);
            startAppTitle = v.findViewById(R.id.startapp_native_title);
            startAppDescription = v.findViewById(R.id.startapp_native_description);
            startAppButton = v.findViewById(R.id.startapp_native_button);

            // Attached once when the holder is created, because the same button stays in place
            // across rebinds.
            startAppButton.setOnClickListener(new HeadingActionClickListener(this));

        }
    }

    /**
     * Plain station row with no ad views.
     */
    public static class OriginalViewHolder extends RecyclerView.ViewHolder {

        public TextView  radioName, categoryName;
        public MaterialRippleLayout ripple;
        public ImageView image;
        public ImageButton overflowButton;

        public OriginalViewHolder(View v) {
            super(v);
            radioName = v.findViewById(R.id.txt_radio);
            categoryName = v.findViewById(R.id.txt_category);
            image = v.findViewById(R.id.img_radio);
            overflowButton = v.findViewById(R.id.img_overflow);
            ripple = v.findViewById(R.id.ripple);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ItemRadio obj, int pos);
    }

    public void setOnItemOverflowClickListener(final OnItemClickListener mItemClickListener) {
        this.onItemClickListener = mItemClickListener;
    }

    /**
     * Both fields share the caller's list until a filter result replaces filteredRadios.
     */
    public AdapterCategoryDetail(Context context, List<ItemRadio> filteredRadios) {
        this.context = context;
        this.radios = filteredRadios;
        this.filteredRadios = filteredRadios;
    }

    // Native ads take five slots, starting at the configured index and spaced by the configured interval.
    @Override
    public int getItemViewType(int position) {
        // A null entry is always a plain row. For a non-null entry with interval 4 and index 2,
        // items is 20 and totalItem is 22, so i takes 2, 6, 10, 14 and 18, and those five
        // positions become ad rows. With interval 0, totalItem equals the index, the loop never
        // runs and no row is an ad.
        if (filteredRadios.get(position) != null) {
            AdsPref adsPref = new AdsPref(context);
            int items = adsPref.getNativeAdInterval() * 5;
            int totalItem = items + adsPref.getNativeAdIndex();

            for (int i = adsPref.getNativeAdIndex(); i < totalItem; i += adsPref.getNativeAdInterval()) {
                if (position == i) {
                    return NATIVE_AD;
                }
            }

            return ITEM;
        } else {
            return ITEM;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;

        // Any view type other than NATIVE_AD falls back to the plain station layout.
        if (viewType == ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lsv_item_radio, parent, false);
            vh = new OriginalViewHolder(view);
        } else if (viewType == NATIVE_AD) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.lsv_item_native_ad, parent, false);
            vh = new NativeAdViewHolder(v);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lsv_item_radio, parent, false);
            vh = new OriginalViewHolder(view);
        }

        return vh;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // The path is chosen by holder class, which matches what onCreateViewHolder built for the
        // view type.
        if (holder instanceof OriginalViewHolder) {
            OriginalViewHolder view = (OriginalViewHolder) holder;
            final ItemRadio p = filteredRadios.get(position);

            view.radioName.setText(p.getRadio_name());
            view.categoryName.setText(p.getCategory_name());

            final String img_url = "http://media.example/radio_reggaeton_v2//upload/" + p.getRadio_image();
            Picasso.with(context).load(img_url).placeholder(R.drawable.ic_thumbnail).into(view.image);

            view.ripple.setOnClickListener(new RadioPlayClickListener(this, position, ITEM));

            view.overflowButton.setOnClickListener(new CategoryDetailItemClickListener(this, p, position, ITEM));

        } else {

            NativeAdViewHolder view = (NativeAdViewHolder) holder;
            final ItemRadio p = filteredRadios.get(position);

            AdsPref adsPref = new AdsPref(context);
            int items = adsPref.getNativeAdInterval() * 5;
            int totalItem = items + adsPref.getNativeAdIndex();

            // Only the exact string "on" starts a load; in every other case the ad row still binds
            // the station further down.
            if (adsPref.getAdStatus().equals("on")) {

                // For a NativeAdViewHolder the position is already an ad slot, so this loop finds
                // one match and starts one load per bind.
                for (int i = adsPref.getNativeAdIndex(); i < totalItem; i += adsPref.getNativeAdInterval()) {
                    if (position == i) {
                        // A provider name that matches none of the cases below loads nothing.
                        String adType = adsPref.getAdType();
                        switch (adType) {
                            case "admob":

                                // An id of "0" skips the load for this provider.
                                if (!adsPref.getAdMobNativeId().equals("0")) {

                                    ThemePref themePref = new ThemePref(context);
                                    AdsPref adsPref1 = new AdsPref(context);
                                    // Unified native ad results go to RadioCallbackHandler
                                    // together with the theme preferences, and ad events go to
                                    // CategoryAdListener. Both are given this holder so they can
                                    // update its views.
                                    AdLoader adLoader = new AdLoader.Builder(context, adsPref1.getAdMobNativeId())
                                            .forUnifiedNativeAd(new RadioCallbackHandler(view, themePref))
                                            .withAdListener(new CategoryAdListener(view))
                                            .build();
                                    // The cast requires the adapter's context to be an Activity;
                                    // any other context throws a ClassCastException here.
                                    adLoader.loadAd(Tools.getAdRequest((Activity) context));

                                }
                                break;

                            case "fan":
                                if (!adsPref.getFanNativeUnitId().equals("0")) {

                                    AdsPref adsPref1 = new AdsPref(context);
                                    ThemePref themePref = new ThemePref(context);

                                    // The new ad object is stored on the holder before loading,
                                    // replacing any ad from an earlier bind.
                                    view.nativeAd = new NativeAd(context, adsPref1.getFanNativeUnitId());
                                    CategoryFanAdListener categoryNativeAdListener = new CategoryFanAdListener(view, adsPref1, themePref);
                                    NativeAdBase.NativeLoadAdConfig config = view.nativeAd.buildLoadAdConfig().withAdListener(categoryNativeAdListener).build();
                                    view.nativeAd.loadAd(config);

                                }
                                break;
                            case "startapp":
                                if (!adsPref.getStartappAppID().equals("0")) {

                                    startAppNativeAd = new StartAppNativeAd(context);

                                    AdsPref adsPref1 = new AdsPref(context);
                                    ThemePref themePref = new ThemePref(context);

                                    // Asks the SDK for three ads and lets it download their
                                    // images. The listener gets this holder, the ads preferences
                                    // and the theme preferences.
                                    NativeAdPreferences prefs = new NativeAdPreferences()
                                            .setAdsNumber(3)
                                            .setAutoBitmapDownload(true)
                                            .setPrimaryImageSize(3);

                                    CategoryStartAppAdListener listener = new CategoryStartAppAdListener(view, adsPref1,
                                            themePref);
                                    startAppNativeAd.loadAd(prefs, listener);
                                }
                                break;
                        }
                    }
                }
            }

            // The station fields are filled whether or not an ad loads, so an ad row still shows
            // the station at its position and acts on it.
            view.radioName.setText(p.getRadio_name());
            view.categoryName.setText(p.getCategory_name());

            final String img_url = "http://media.example/radio_reggaeton_v2//upload/" + p.getRadio_image();
            Picasso.with(context).load(img_url).placeholder(R.drawable.ic_thumbnail).into(view.image);

            // Passes NATIVE_AD in place of ITEM, which is the only difference from the plain row's
            // listeners.
            view.ripple.setOnClickListener(new RadioPlayClickListener(this, position, NATIVE_AD));

            view.overflowButton.setOnClickListener(new CategoryDetailItemClickListener(this, p, position, NATIVE_AD));

        }
    }


    @Override
    public int getItemCount() {
        // Ad rows take over list positions rather than adding rows, so the count equals the size
        // of the shown list.
        return filteredRadios.size();
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @SuppressWarnings("ALL")
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                FilterResults results = new FilterResults();
                // An empty query restores the full list object itself, not a copy.
                if (charString.isEmpty()) {
                    results.values = radios;
                } else {
                    ArrayList<ItemRadio> filteringList = new ArrayList<>();
                    for (ItemRadio item : radios) {
                        // Matches on the radio name only, with both sides lower-cased, so "fm"
                        // matches "Reggaeton FM".
                        if (item.getRadio_name().toLowerCase().contains(charString.toLowerCase())) {
                            filteringList.add(item);
                        }
                    }
                    results.values = filteringList;
                }
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Ad positions are computed from positions in this new list, so filtering changes
                // which station sits in each ad row.
                filteredRadios = (ArrayList<ItemRadio>) filterResults.values;
                // Every row is bound again, so each ad row that is shown starts a new load.
                notifyDataSetChanged();
            }

        };
    }

}

/*
 * Glue between the ads SDK, the radio list and Volley. When an ad loads, the handler picks a
 * background color from the current theme, applies it to the native template's style and both text
 * views, then binds the ad. An item click copies the fragment's list into the shared Constant
 * queue, sets the shared position, initializes the player instance with the chosen item and starts
 * RadioPlayerService with the PLAY action. A privacy response supplies the privacy_policy string,
 * which goes to a click listener set on the privacy policy button.
 */
package app.listeners2;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.android.volley.Response;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.bramelix.radioreggaeton.reggaeton_radio_adapters.AdapterCategoryDetail;
import com.bramelix.radioreggaeton.reggaeton_radio_adapters.AdapterRadio;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentRadio;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentSettings;
import com.bramelix.radioreggaeton.reggaeton_radio_models.ItemRadio;
import com.bramelix.radioreggaeton.reggaeton_radio_services.RadioPlayerService;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.Constant;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.NativeTemplateStyle;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.ThemePref;
import com.bramelix.radioreggaeton.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.listeners3.PrivacyPolicyClickListener;

/**
 * One object serves three callback roles. Modes 0 and 1 style and bind a native ad into an ad
 * row's holder. Mode 2 is the radio item click listener. Mode 3 handles the privacy response. Each
 * callback casts target and data to the types set by its matching constructor, so it must only be
 * used in the role that fits its constructor.
 */
public final class RadioCallbackHandler implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener, AdapterRadio.OnItemClickListener, Response.Listener {

    /**
     * Holder, callback or fragment, depending on mode; each callback casts it back without
     * checking.
     */
    public final Object target;
    /**
     * Theme preference, radio list or root view, paired with target by the same constructor.
     */
    public final Object data;
    public final int mode;

    public RadioCallbackHandler(
            AdapterCategoryDetail.NativeAdViewHolder target,
            ThemePref data) {

        mode = 0;

        this.target = target;
        this.data = data;
    }

    public RadioCallbackHandler(
            AdapterRadio.NativeAdViewHolder target,
            ThemePref data) {

        mode = 1;

        this.target = target;
        this.data = data;
    }

    public RadioCallbackHandler(
            FragmentRadio.RadioListCallback target,
            ArrayList radios) {

        mode = 2;

        this.target = target;
        this.data = radios;
    }

    public RadioCallbackHandler(FragmentSettings target, View applicationRootView) {
        mode = 3;

        this.target = target;
        this.data = applicationRootView;
    }


    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

        // Mode 0 means an AdapterCategoryDetail holder. Every other mode is read as an
        // AdapterRadio holder, so an instance built for mode 2 or 3 would fail its cast here.
        switch (mode) {

            case 0:

                final AdapterCategoryDetail.NativeAdViewHolder nativeAdViewHolder = (AdapterCategoryDetail.NativeAdViewHolder) target;
                final ThemePref themePref = (ThemePref) data;

                // Themes 0 and 2 use the light color and theme 1 the dark one. Any other theme
                // value leaves the template's earlier styles in place, but the ad is still bound
                // below.
                if (themePref.getCurrentTheme() == 0 || themePref.getCurrentTheme() == 2) {
                    ColorDrawable color = new ColorDrawable(ContextCompat.getColor(nativeAdViewHolder.adapter.context, R.color.colorLight));
                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(color).build();
                    nativeAdViewHolder.templateView.setStyles(styles);
                    nativeAdViewHolder.primaryText.setBackgroundResource(R.color.colorLight);
                    nativeAdViewHolder.secondaryText.setBackgroundResource(R.color.colorLight);

                } else if (themePref.getCurrentTheme() == 1) {
                    ColorDrawable color = new ColorDrawable(ContextCompat.getColor(nativeAdViewHolder.adapter.context, R.color.colorBackgroundDark));
                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(color).build();
                    nativeAdViewHolder.templateView.setStyles(styles);
                    nativeAdViewHolder.primaryText.setBackgroundResource(R.color.colorBackgroundDark);
                    nativeAdViewHolder.secondaryText.setBackgroundResource(R.color.colorBackgroundDark);
                }

                nativeAdViewHolder.mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
                nativeAdViewHolder.templateView.setNativeAd(unifiedNativeAd);

                break;

            default:

                final AdapterRadio.NativeAdViewHolder nativeAdViewHolder2 = (AdapterRadio.NativeAdViewHolder) target;
                final ThemePref themePref2 = (ThemePref) data;


                // Same theme rule as the mode 0 branch, applied through the AdapterRadio holder
                // and its adapter's context.
                if (themePref2.getCurrentTheme() == 0 || themePref2.getCurrentTheme() == 2) {

                    ColorDrawable color = new ColorDrawable(ContextCompat.getColor(nativeAdViewHolder2.adapter.context, R.color.colorLight));
                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(color).build();
                    nativeAdViewHolder2.templateView.setStyles(styles);
                    nativeAdViewHolder2.primaryText.setBackgroundResource(R.color.colorLight);
                    nativeAdViewHolder2.secondaryText.setBackgroundResource(R.color.colorLight);

                } else if (themePref2.getCurrentTheme() == 1) {

                    ColorDrawable color = new ColorDrawable(ContextCompat.getColor(nativeAdViewHolder2.adapter.context, R.color.colorBackgroundDark));
                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(color).build();
                    nativeAdViewHolder2.templateView.setStyles(styles);
                    nativeAdViewHolder2.primaryText.setBackgroundResource(R.color.colorBackgroundDark);
                    nativeAdViewHolder2.secondaryText.setBackgroundResource(R.color.colorBackgroundDark);
                }

                nativeAdViewHolder2.mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
                nativeAdViewHolder2.templateView.setNativeAd(unifiedNativeAd);

                break;
        }
    }

    @Override
    public void onItemClick(View view, ItemRadio item, int pos) {

        // view and item are not used; pos alone picks the station from the list passed to the
        // constructor.
        final FragmentRadio.RadioListCallback callback = (FragmentRadio.RadioListCallback) target;
        final ArrayList radios = (ArrayList) data;

        // Clearing before addAll replaces the shared queue instead of appending to it, so pos
        // indexes the list the user saw. With 5 radios, pos 2 selects the third; a pos of 5 or
        // more throws from get.
        Constant.item_radio.clear();
        Constant.item_radio.addAll(radios);
        // Constant.position is set to the same index that get reads below, so the shared position
        // and the initialized item stay in step.
        Constant.position = pos;

        Intent intent_mp = new Intent(callback.fragment.getActivity(), RadioPlayerService.class);

        // The player instance is initialized with the selected item before the PLAY intent is sent
        // to start the service.
        RadioPlayerService.createInstance().initialize(callback.fragment.getActivity(), Constant.item_radio.get(pos));
        intent_mp.setAction("com.example.radioreggaeton.action.PLAY");
        callback.fragment.getActivity().startService(intent_mp);

    }

    @Override
    public void onResponse(Object response) {

        final FragmentSettings fragmentSettings = (FragmentSettings) target;
        // response must be a JSONObject; any other type fails this cast before the try block is
        // reached.
        final JSONObject json_privacy = (JSONObject) response;
        final View rootView = (View) data;

        // A missing privacy_policy key raises JSONException. The exception is only printed, which
        // leaves the button without a click listener.
        try {

            final String privacy_url = json_privacy.getString("privacy_policy");

            View btn_privacy_policy = rootView.findViewById(R.id.btn_privacy_policy);

            btn_privacy_policy.setOnClickListener(new PrivacyPolicyClickListener(fragmentSettings, privacy_url));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

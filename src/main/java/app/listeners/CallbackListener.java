/*
 * Serves as one callback object for three unrelated events: a consent-info update, a Volley JSON
 * response and a swipe refresh. The constructor used decides which object target holds. Each
 * callback casts target to the one type it needs, so an instance must only be registered for the
 * callback that matches its constructor. On a response, ad settings are read from the JSON and
 * written to the splash activity's ad preferences, but only when their timestamp has changed.
 */
package app.listeners;

import android.util.Log;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.google.android.ump.ConsentInformation;
import com.bramelix.radioreggaeton.reggaeton_radio_activities.ActivitySplash;
import com.bramelix.radioreggaeton.reggaeton_radio_activities.MainActivity;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentRadio;

import org.json.JSONException;
import org.json.JSONObject;

public final class CallbackListener implements Response.Listener, ConsentInformation.OnConsentInfoUpdateSuccessListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Holds a splash activity, a main activity or a radio fragment; the Object type lets one field
     * serve all three constructors.
     */
    public final Object target;

    public CallbackListener(ActivitySplash instance) {
        this.target = instance;
    }

    public CallbackListener(MainActivity instance) {
        this.target = instance;
    }

    public CallbackListener(FragmentRadio instance) {
        this.target = instance;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // This cast throws ClassCastException unless the listener was built with the MainActivity
        // constructor.
        final MainActivity activity = (MainActivity) this.target;
        // The consent information is updated.
        // Check if a consent form is available.
        if (activity.consentInformation.isConsentFormAvailable()) {
            // Load the consent form.
            activity.loadForm();
        }
    }

    // Here Parse the JSON Data received from API
    @Override
    public void onResponse(Object response) {
        // Every key read below must be present. The first missing or wrongly typed key throws
        // JSONException, which skips the save entirely.
        final JSONObject jsonObj = (JSONObject) response;
        final ActivitySplash activity = (ActivitySplash) this.target;
        try {//pars json
            String ad_status = jsonObj.getString("ad_status");
            String ad_type = jsonObj.getString("ad_type");
            String publisher_id = jsonObj.getString("admob_publisher_id");
            String admob_app_id = jsonObj.getString("admob_app_id");
            String admob_banner_id = jsonObj.getString("admob_banner_unit_id");
            String admob_interstitial_id = jsonObj.getString("admob_interstitial_unit_id");
            String admob_native_id = jsonObj.getString("admob_native_unit_id");

            String fan_banner_id = jsonObj.getString("fan_banner_unit_id");
            String fan_interstitial_id = jsonObj.getString("fan_interstitial_unit_id");
            String fan_native_id = jsonObj.getString("fan_native_unit_id");

            String startapp_id = jsonObj.getString("startapp_app_id");
            int interstitial_ad_click = jsonObj.getInt("interstitial_ad_interval");
            int native_ad_click = jsonObj.getInt("native_ad_interval");
            int native_ad_index = jsonObj.getInt("native_ad_index");
            String date_time = jsonObj.getString("date_time");

            // date_time works as a version stamp. When it matches the stored one nothing is
            // written; otherwise all fifteen values are saved in one call.
            if (date_time.equals(activity.adsPref.getDateTime())) {
                Log.d("AD_STATUS", "Ads Data is updated");
            } else {
                activity.adsPref.saveAds(ad_status, ad_type, publisher_id, admob_app_id, admob_banner_id, admob_interstitial_id,
                        admob_native_id, fan_banner_id, fan_interstitial_id, fan_native_id,
                        startapp_id, interstitial_ad_click, native_ad_click, native_ad_index, date_time);
                Log.d("AD_STATUS", "Ads Data is saved");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        // Requires the FragmentRadio constructor; a refresh gesture simply reruns the fragment's
        // reload.
        final FragmentRadio fragment = (FragmentRadio) this.target;
        fragment.reloadRadios();
    }
}

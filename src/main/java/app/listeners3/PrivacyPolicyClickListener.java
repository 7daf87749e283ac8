/*
 * Click handler for the settings screen that passes the privacy policy text it was built with to
 * ActivityWebView.
 */
package app.listeners3;

import android.content.Intent;
import android.view.View;

import com.bramelix.radioreggaeton.reggaeton_radio_activities.ActivityWebView;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentSettings;

/**
 * Opens the privacy policy the server sent in ActivityWebView.
 */
public final class PrivacyPolicyClickListener implements View.OnClickListener {

    public final FragmentSettings settings;
    /**
     * Held as given at construction, so each click opens the same text.
     */
    public final String privacyPolicy;

    public PrivacyPolicyClickListener(FragmentSettings fragmentSettings, String privacyPolicy) {
        this.settings = fragmentSettings;
        this.privacyPolicy = privacyPolicy;
    }

    @Override
    public void onClick(View view) {
        // The HTML goes into the intent extra under ActivityWebView.EXTRA_HTML, the key that
        // ActivityWebView reads in loadData.
        settings.startActivity(new Intent(settings.getActivity(), ActivityWebView.class)
                .putExtra(ActivityWebView.EXTRA_HTML, privacyPolicy));
    }
}

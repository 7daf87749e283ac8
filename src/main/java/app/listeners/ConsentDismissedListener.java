/*
 * When the consent form is dismissed, asks the held main activity to load the form again. Any
 * FormError passed to the callback is ignored.
 */
package app.listeners;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.bramelix.radioreggaeton.reggaeton_radio_activities.MainActivity;

public final class ConsentDismissedListener implements ConsentForm.OnConsentFormDismissedListener {
    public final MainActivity activity;

    @Override
    public final void onConsentFormDismissed(FormError e) {
        activity.loadForm();
    }

    public ConsentDismissedListener(MainActivity activity) {
        this.activity = activity;
    }
}

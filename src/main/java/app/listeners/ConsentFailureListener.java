/*
 * Handler for the two consent failure callbacks, form load failure and consent info update
 * failure, and both ignore the FormError. The two shared instances differ only in the integer
 * given to the constructor, which is not stored.
 */
package app.listeners;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentFailureListener implements UserMessagingPlatform.OnConsentFormLoadFailureListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public static final ConsentFailureListener formLoadFailureListener = new ConsentFailureListener(0);
    public static final ConsentFailureListener infoUpdateFailureListener = new ConsentFailureListener(1);

    public ConsentFailureListener(int i) {
    }

    @Override
    public void onConsentFormLoadFailure(FormError e) {
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError e) {
    }
}

package com.bramelix.radioreggaeton.reggaeton_radio_utils;

import com.bramelix.radioreggaeton.reggaeton_radio_activities.MainActivity;

public class GDPR {

    // Asks UMP for the consent status; the activity shows the form when one is available
    public static void updateConsentStatus(MainActivity activity) {
        // This only delegates. All consent handling lives in the activity.
        activity.updateConsentStatus();
    }
}

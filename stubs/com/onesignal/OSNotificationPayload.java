// Stand-in for OneSignal OSNotificationPayload.
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationPayload {
    public String title, body, bigPicture;
    public JSONObject additionalData;
}

// Stand-in for OneSignal OSNotificationReceivedResult.
package com.onesignal;

public class OSNotificationReceivedResult {
    public OSNotificationPayload payload;
}

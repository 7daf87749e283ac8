// Stand-in for OneSignal NotificationExtenderService: a run hands it a payload with processPayload.
package com.onesignal;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class NotificationExtenderService extends Service {
    protected abstract boolean onNotificationProcessing(OSNotificationReceivedResult receivedResult);

    // Call it off the main thread, as a push arrives: the subclass may fetch images.
    public boolean processPayload(OSNotificationPayload payload) {
        OSNotificationReceivedResult result = new OSNotificationReceivedResult();
        result.payload = payload;
        return onNotificationProcessing(result);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

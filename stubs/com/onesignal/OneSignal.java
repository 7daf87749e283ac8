// Stand-in for OneSignal 3.x: no push server here; payloads reach NotificationExtenderService.processPayload.
package com.onesignal;

import android.content.Context;

public final class OneSignal {
    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static final class Builder {
        Builder() {}

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            return this;
        }

        /**
         * Does nothing here; the real init starts the OneSignal SDK.
         */
        public void init() {}
    }
}

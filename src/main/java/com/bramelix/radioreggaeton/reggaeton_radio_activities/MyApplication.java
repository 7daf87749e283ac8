/*
 * Sets up the ad SDKs and push notifications when the process starts, and holds one Volley request
 * queue that is built on first use. onCreate stores the object in the static instance field, so
 * getInstance returns null until onCreate has run. Both addToRequestQueue overloads tag each
 * request, and cancelPendingRequests uses that tag to cancel the matching requests.
 */
package com.bramelix.radioreggaeton.reggaeton_radio_activities;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.onesignal.OneSignal;

public class MyApplication extends Application {
    public static final String TAG = "MyApplication";
    public RequestQueue requestQueue;
    public static MyApplication instance;
    public static synchronized MyApplication getInstance()
    {
        return instance;
    }
    @Override
    public void onCreate()
    {
        super.onCreate();
AudienceNetworkAds.initialize(this);

        instance = this;

        OneSignal.startInit(this)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, before onCreate, so classes in secondary dex files can load
        // before any SDK set up above is used.
        MultiDex.install(this);
    }

    public RequestQueue getRequestQueue()
    {
        // Built from the application context rather than an activity, so the queue is not tied to
        // any one screen.
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(getApplicationContext());

        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // A null or empty tag falls back to TAG, so every request can be cancelled by some tag.
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(req);
    }

    public <T> void addToRequestQueue(Request<T> req) {
        req.setTag(TAG);
        getRequestQueue().add(req);
    }

    public void cancelPendingRequests(Object tag) {
        // When nothing was ever queued the field is still null, and this check avoids creating a
        // queue only to cancel nothing.
        if (requestQueue != null) {
            requestQueue.cancelAll(tag);
        }
    }
}

/*
 * Launch screen that fetches the ad settings with one Volley GET before moving on. The success and
 * error callbacks both end in openMainActivity, so the app proceeds whether or not the request
 * succeeds. On success, CallbackListener handles the JSON first.
 */
package com.bramelix.radioreggaeton.reggaeton_radio_activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.AdsPref;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.Tools;

import app.listeners.CallbackListener;

/**
 * Launcher: requests the ad settings, which CallbackListener saves, then opens MainActivity; a
 * failed request opens it too.
 */
public class ActivitySplash extends AppCompatActivity {

    public AdsPref adsPref;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before anything else in this activity.
        Tools.getTheme(this);
        adsPref = new AdsPref(this);
        final CallbackListener callbackListener = new CallbackListener(this);
        MyApplication.getInstance().addToRequestQueue(new JsonObjectRequest(Request.Method.GET,
                "http://api.example/radio_reggaeton_v2//services/api.php?get_ads", null,
                response -> {
                    callbackListener.onResponse(response);
                    // This runs after onResponse returns, so whatever the listener stores is done
                    // before MainActivity is started.
                    openMainActivity();
                },
                error -> openMainActivity()));
    }

    public void openMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        // finish removes the splash from the back stack, so Back from MainActivity does not return
        // to it.
        finish();
    }
}

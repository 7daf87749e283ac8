/*
 * Displays HTML passed in an intent extra. onCreate wires the views and calls displayData.
 * displayData either posts DataLoadRunnable when a network is available, or hides the WebView and
 * shows the error layout. The retry button's RetryClickListener is given this activity.
 */
package com.bramelix.radioreggaeton.reggaeton_radio_activities;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.bramelix.radioreggaeton.R;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.Tools;

import app.listeners.DataLoadRunnable;
import app.listeners.RetryClickListener;

/**
 * Shows the HTML handed in EXTRA_HTML (the privacy policy); without a network it shows the error
 * view, whose retry button loads again.
 */
public class ActivityWebView extends AppCompatActivity {

    /**
     * Intent extra key; its value is the HTML text the sender supplies.
     */
    public static final String EXTRA_HTML = "privacy_policy";
    public View errorView, contentView;
    public WebView webView;
    public Tools tools;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tools.getTheme(this); // must be before setContentView
        setContentView(R.layout.activity_webview);
        tools = new Tools(this);
        // contentView and webView are the same view; contentView is the name used when hiding it.
        contentView = webView = findViewById(R.id.webview);
        errorView = findViewById(R.id.lyt_no_network);
        findViewById(R.id.btn_failed_retry).setOnClickListener(new RetryClickListener(this));
        displayData();
    }

    public void displayData() {
        if (tools.isNetworkAvailable()) {
            // Posting runs the runnable on a later pass of the main thread's queue, after onCreate
            // has returned.
            new Handler().post(new DataLoadRunnable(this));
        } else {
            contentView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
        }
    }

    public void loadData() {
        // Base URL and history URL are both null, and the extra is loaded as text/html in UTF-8.
        webView.loadDataWithBaseURL(null, getIntent().getStringExtra(EXTRA_HTML), "text/html", "UTF-8", null);
    }
}

package com.bramelix.radioreggaeton.reggaeton_radio_services.parser;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class JSONParser {

    private static final OkHttpClient client = new OkHttpClient();

    // The response body, or null on failure; blocks, so call it off the main thread
    public static String okHttpGET(String url) {
        // try-with-resources closes the response on every path, which frees its connection even
        // after the early return.
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            // A non-2xx status returns null, the same as a network or read error, so callers
            // cannot tell the two apart.
            return response.isSuccessful() ? response.body().string() : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

/*
 * Fetches a JSON station list on a worker thread and hands it to a listener. onPreExecute calls
 * onStart on the main thread, doInBackground fills the list field and returns a status of "1" or
 * "0", and onPostExecute passes that status with the list to onEnd. The list is written only by
 * the worker and read only after it finishes, so the listener never sees it mid-fill.
 */
package com.bramelix.radioreggaeton.reggaeton_radio_utils;

import android.os.AsyncTask;

import com.bramelix.radioreggaeton.reggaeton_radio_models.ItemRadio;
import com.bramelix.radioreggaeton.reggaeton_radio_services.parser.JSONParser;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

// Loads a station list from the API; the listener hears onStart and onEnd on the main thread
public class RadioTask extends AsyncTask<String, Void, String> {

    /**
     * Both callbacks call it without a check, so it must not be null.
     */
    private final RadioListListener listener;
    /**
     * On status "0" this may be empty, or may hold the stations parsed before the failure; onEnd
     * receives it as it stands.
     */
    private final ArrayList<ItemRadio> list = new ArrayList<>();

    public interface RadioListListener {
        void onStart();

        void onEnd(String status, ArrayList<ItemRadio> list);
    }

    public RadioTask(RadioListListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        listener.onStart();
    }

    @Override
    protected String doInBackground(String... url) {
        String response = JSONParser.okHttpGET(url[0]);
        // A null response maps to status "0" and the list stays empty.
        if (response == null) return "0";
        try {
            // Expects a top-level object whose "YourRadioApp" key holds an array; a missing key or
            // a non-array throws and lands in the catch.
            JSONArray jsonArray = new JSONObject(response).getJSONArray("YourRadioApp");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject c = jsonArray.getJSONObject(i);
                // Every field is required: getString throws on a missing key, so one bad entry
                // ends the loop and the task reports "0".
                list.add(new ItemRadio(c.getString("radio_id"), c.getString("radio_name"), c.getString("radio_image"),
                        c.getString("radio_url"), c.getString("category_name")));
            }
            return "1";
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    @Override
    protected void onPostExecute(String status) {
        listener.onEnd(status, list);
    }
}

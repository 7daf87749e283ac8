/*
 * Volley error handler with two shared instances: ignore drops every error, and log writes the
 * error message at debug level under the ERROR tag.
 */
package app.listeners;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class VolleyErrorLogListener implements Response.ErrorListener {

    public final int mode;

    public VolleyErrorLogListener(int mode) {
        this.mode = mode;
    }

    public static final VolleyErrorLogListener ignore = new VolleyErrorLogListener(0);
    public static final VolleyErrorLogListener log = new VolleyErrorLogListener(1);

    @Override
    public final void onErrorResponse(VolleyError error) {
        switch (this.mode) {
            case 0:
                // errors are ignored
                break;
            default:
                // Concatenating with an empty string turns a null message into the text "null"
                // rather than passing null to Log.d.
                Log.d("ERROR", "" + error.getMessage());
                break;
        }
    }
}

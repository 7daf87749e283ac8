/*
 * Opens the activity's external link in a viewer, but only when the initial flag is false and the
 * notification ID is 0. The link is trimmed before parsing, and an empty link or "no_url" only
 * writes a log entry.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.bramelix.radioreggaeton.reggaeton_radio_activities.MainActivity;

public final class NotificationUrlOpener implements Runnable {
    public final MainActivity activity;

    @Override
    public final void run() {
        if (!activity.initialFlag && activity.notificationId == 0) {
            if (!activity.externalLink.equals("") && !activity.externalLink.equals("no_url")) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.externalLink.trim())));
            } else {
                Log.d("NOTIF", "do nothing");
            }
        }
    }

    public NotificationUrlOpener(MainActivity activity) {
        this.activity = activity;
    }
}

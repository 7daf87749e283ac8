/*
 * Builds and shows the app's own notification for each OneSignal push. onNotificationProcessing
 * copies the title, body, picture URL and three extras from the payload into fields, and puts them
 * in an intent for MainActivity. It then makes sure the channel exists, builds the notification
 * and posts it under one fixed id. getBitmapFromURL downloads the big picture on the calling
 * thread when the payload has one.
 */
package com.bramelix.radioreggaeton.reggaeton_radio_notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.Html;

import androidx.core.app.NotificationCompat;

import com.onesignal.NotificationExtenderService;
import com.onesignal.OSNotificationPayload;
import com.onesignal.OSNotificationReceivedResult;
import com.bramelix.radioreggaeton.R;
import com.bramelix.radioreggaeton.reggaeton_radio_activities.MainActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class NotificationExtenderExample extends NotificationExtenderService {
    /**
     * One fixed id, so each new push replaces the previous notification instead of stacking.
     */
    public static final int NOTIFICATION_ID = 0x2;
    /**
     * Overwritten on every call, so these hold only the latest payload.
     */
    public String description, title, bigPicture,cname,externallink;
    public String CHANNEL_ID = "your_radio_app_notification_channel_001";
    public NotificationManager notificationManager;
    public long nid;

    @Override
    public boolean onNotificationProcessing(OSNotificationReceivedResult receivedResult) {
        OSNotificationPayload payload = receivedResult.payload;

        title = payload.title;
        description = payload.body;
        bigPicture = payload.bigPicture;
        // All three extras are read in one block, so a missing cat_id also leaves cname and
        // externallink unread, and any field not reached stays empty, which MainActivity takes
        // as nothing to open.
        nid = 0;
        cname = "";
        externallink = "";
        try {
            nid = payload.additionalData.getLong("cat_id");
            cname = receivedResult.payload.additionalData.getString("cat_name");
            externallink = receivedResult.payload.additionalData.getString("external_link");
        } catch (Exception e) {
            e.printStackTrace();
        }

        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        Intent intent;

        // The link branch applies only when no category id came and the link is present, not the
        // literal "false" and not blank. For example, nid 0 with external_link "false" goes to the
        // else branch.
        if (nid == 0 && externallink != null && !externallink.equals("false") && !externallink.trim().isEmpty()) {
            //External Links
            intent = new Intent(NotificationExtenderExample.this, MainActivity.class);
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.putExtra("nid", nid);
            intent.putExtra("external_link", externallink);
            intent.putExtra("cname", cname);
        }else {
            intent = new Intent(NotificationExtenderExample.this, MainActivity.class);
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.putExtra("nid", nid);
            intent.putExtra("external_link", externallink);
            intent.putExtra("cname", cname);
        }


        // Channels exist only from API 26. Creating a channel that already exists keeps the user's
        // settings for it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "Your Radio App Notification", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // Request code 0 with FLAG_UPDATE_CURRENT makes each push rewrite the extras of the one
        // shared PendingIntent, so a tap opens MainActivity with the latest nid, link and name.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(NotificationExtenderExample.this,
                0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Sound and lights set here apply before API 26; from then on the channel's settings
        // decide.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(NotificationExtenderExample.this, CHANNEL_ID)
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_notification_large))
                .setAutoCancel(true)
                .setSound(alarmSound)
                .setAutoCancel(true)
                .setChannelId(CHANNEL_ID)
                .setLights(Color.RED, 800, 800);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setColor(0x3F51B5);
        }

        builder.setSmallIcon(R.drawable.ic_stat_onesignal_default);

        builder.setContentTitle(title);
        builder.setTicker(description);

        // With a picture URL, the image is fetched now and this blocks until the download ends; a
        // failed fetch gives a null bitmap. Without a URL, the body is shown as expandable text.
        // Both paths render the body as HTML.
        if (bigPicture != null) {
            builder.setStyle(
                    new NotificationCompat.BigPictureStyle()
                            .bigPicture(getBitmapFromURL(bigPicture))
                            .setSummaryText(Html.fromHtml(description)))
                    .setContentText(Html.fromHtml(description));
        } else {
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(Html.fromHtml(description))
            ).setContentText(Html.fromHtml(description));
        }
        builder.setContentIntent(resultPendingIntent);


        notificationManager.notify(NOTIFICATION_ID, builder.build());

        // Returning true tells OneSignal this service has shown the notification, so it does not
        // show its own.
        return true;
    }

    /**
     * Opens a connection to the URL, decodes the response body into a bitmap, then closes the
     * stream and the connection. Any IOException, including one for a malformed URL, gives null.
     */
    public static Bitmap getBitmapFromURL(String strURL) {
        try {
            URL url = new URL(strURL);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            input.close();
            connection.disconnect();
            return bitmap;
        } catch (IOException e) {
            return null;
        }
    }
}

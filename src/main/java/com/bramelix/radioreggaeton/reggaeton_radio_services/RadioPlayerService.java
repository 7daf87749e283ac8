/*
 * Foreground playback service built on ExoPlayer. Static fields link it to the rest of the app:
 * service is the current instance, radioStation the station to play, and context the activity cast
 * to MainActivity for the player bar. Constant holds the queue, the position, the metadata and the
 * player. onStartCommand maps intent actions to play, toggle, queue stepping or stop. play()
 * creates the player if needed and shows the notification, then resolves the playlist URL on an
 * AsyncTask and starts the stream in onPostExecute. A station must be set through initialize
 * before a play action.
 */
package com.bramelix.radioreggaeton.reggaeton_radio_services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.util.Util;
import com.bramelix.radioreggaeton.R;
import com.bramelix.radioreggaeton.reggaeton_radio_activities.MainActivity;
import com.bramelix.radioreggaeton.reggaeton_radio_models.ItemRadio;
import com.bramelix.radioreggaeton.reggaeton_radio_services.parser.ASXParser;
import com.bramelix.radioreggaeton.reggaeton_radio_services.parser.M3UParser;
import com.bramelix.radioreggaeton.reggaeton_radio_services.parser.PLSParser;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.Constant;

import java.util.LinkedList;

import saschpe.exoplayer2.ext.icy.IcyHttpDataSource;

/**
 * Plays the station set by initialize() and answers the actions PLAY, TOGGLE_PLAYPAUSE, NEXT,
 * PREVIOUS and STOP. The static context is the activity whose player bar is kept up to date.
 */
public class RadioPlayerService extends Service {

    /**
     * Prefix of every accepted action: an intent's action must be this plus PLAY,
     * TOGGLE_PLAYPAUSE, NEXT, PREVIOUS or STOP, or it is ignored.
     */
    private static final String ACTION = "com.example.radioreggaeton.action.";
    private static final String CHANNEL_ID = "radio_player";
    public static Context context;
    /**
     * Replaced each time onStartCommand runs, and cleared only by the same instance's onDestroy.
     */
    private static RadioPlayerService service;
    // Set before the service object that plays it is started, so it is shared.
    private static ItemRadio radioStation;
    public ExoPlayer exoPlayer;

    public static RadioPlayerService getInstance() {
        return service;
    }

    /**
     * The object stored here is replaced by the started instance once onStartCommand sets service
     * to this.
     */
    public static RadioPlayerService createInstance() {
        service = new RadioPlayerService();
        return service;
    }

    public static void initNewContext(Context ctx) {
        context = ctx;
    }

    /**
     * Sets the shared context and station; later play actions on any instance use this station.
     */
    public void initialize(Context ctx, ItemRadio station) {
        context = ctx;
        radioStation = station;
    }

    public ItemRadio getPlayingRadioStation() {
        return radioStation;
    }

    /**
     * True as soon as play is requested, even while buffering, because it reads playWhenReady
     * rather than the playback state.
     */
    public boolean isPlaying() {
        return exoPlayer != null && exoPlayer.getPlayWhenReady();
    }

    public void stopExoPlayer() {
        if (exoPlayer != null) {
            // Releasing and nulling the player lets the next play() build a new one through
            // initPlayer.
            exoPlayer.release();
            exoPlayer = null;
        }
    }

    public static void initPlayer(RadioPlayerService s) {
        s.exoPlayer = new ExoPlayer.Builder(s).build();
        s.exoPlayer.addListener(new PlayerEventListener(s));
        // The player is also published in Constant.simpleExoPlayer, so other code reaches the same
        // instance.
        Constant.simpleExoPlayer = s.exoPlayer;
    }

    // Shows the notification with the station and the song, or refreshes it.
    public static void updatePlayer(RadioPlayerService s) {
        // Notification channels exist from Android O (API 26) on. Creating the same channel id
        // again keeps the existing channel, so this can run on every play.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) s.getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, s.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        // startForeground with the same id 1 replaces the earlier notification. Each call
        // refreshes the title to the station name and the text to Constant.metadata.
        s.startForeground(1, new NotificationCompat.Builder(s, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_play_arrow_white)
                .setContentTitle(radioStation.getRadio_name())
                .setContentText(Constant.metadata)
                .build());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Whatever instance the system starts becomes the shared one.
        service = this;
        String action = intent.getAction();
        if ((ACTION + "PLAY").equals(action)) {
            play();
        } else if ((ACTION + "TOGGLE_PLAYPAUSE").equals(action)) {
            // With no player, a toggle starts playback from scratch; otherwise it flips
            // playWhenReady, which pauses or resumes the same stream.
            if (exoPlayer == null) {
                play();
            } else {
                exoPlayer.setPlayWhenReady(!exoPlayer.getPlayWhenReady());
            }
        } else if ((ACTION + "NEXT").equals(action) || (ACTION + "PREVIOUS").equals(action)) {
            int size = Constant.item_radio.size();
            // Adding size - 1 instead of subtracting 1 keeps the sum non-negative before the
            // modulo. With 4 stations at position 0, PREVIOUS gives (0 + 3) % 4 = 3, the last one.
            // At position 3, NEXT gives (3 + 1) % 4 = 0.
            Constant.position = (Constant.position + (action.endsWith("NEXT") ? 1 : size - 1)) % size;
            // The stepped station replaces the shared radioStation before play() reads it.
            radioStation = Constant.item_radio.get(Constant.position);
            play();
        } else if ((ACTION + "STOP").equals(action)) {
            // Releases the player, leaves the foreground and removes the notification, then stops
            // the service. The activity's bar is set to not buffering and paused.
            stopExoPlayer();
            stopForeground(true);
            stopSelf();
            ((MainActivity) context).setBuffer(false);
            ((MainActivity) context).changePlayPause(false);
        }
        // If the process is killed, the system does not restart the service on its own.
        return START_NOT_STICKY;
    }

    private void play() {
        // The notification text starts as the category name, because updatePlayer shows
        // Constant.metadata.
        Constant.metadata = radioStation.getCategory_name();
        if (exoPlayer == null) {
            initPlayer(this);
        }
        updatePlayer(this);
        // Playlist parsing may read the network, so it runs in the background; the player is
        // configured when the URL comes back.
        new StreamUrlTask().execute(radioStation.getRadio_url());
    }

    // A .m3u, .pls or .asx URL is read for its first stream; any other URL is the stream.
    private static String getStreamUrl(String url) {
        // Only the URL's ending picks the parser. For example, a URL ending in .pls goes to
        // PLSParser and its first entry is played; a null or empty result falls back to the URL
        // itself.
        LinkedList<String> urls = url.endsWith(".m3u") ? new M3UParser().getRawUrl(url)
                : url.endsWith(".pls") ? new PLSParser().getRawUrl(url)
                : url.endsWith(".asx") ? new ASXParser().getRawUrl(url) : null;
        return urls == null || urls.isEmpty() ? url : urls.getFirst();
    }

    private class StreamUrlTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... urls) {
            return getStreamUrl(urls[0]);
        }

        @Override
        protected void onPostExecute(String url) {
            // STOP may have released the player while the URL was being resolved; in that case
            // nothing is started.
            if (exoPlayer == null) {
                return;
            }
            // The ICY data source passes the stream's in-band metadata to IcyMetadataHandler; the
            // user agent is built from the app name.
            IcyHttpDataSource.Factory factory = new IcyHttpDataSource.Factory(
                    Util.getUserAgent(RadioPlayerService.this, getString(R.string.app_name)), new IcyMetadataHandler(RadioPlayerService.this));
            exoPlayer.setMediaSource(new ProgressiveMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(url)));
            // prepare followed by playWhenReady starts playback once enough is buffered, and
            // PlayerEventListener reports the states along the way.
            exoPlayer.prepare();
            exoPlayer.setPlayWhenReady(true);
        }
    }

    @Override
    public void onDestroy() {
        stopExoPlayer();
        // The shared reference is cleared only while it still points at this instance, so a newer
        // instance is kept.
        if (service == this) {
            service = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null means the service can only be started, not bound.
        return null;
    }
}

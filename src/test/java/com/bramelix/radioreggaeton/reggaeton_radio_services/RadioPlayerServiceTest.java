/*
 * Plays stations from MainActivity's list through RadioPlayerService, driving the service by hand.
 * The app's started-service intents are pulled from the application shadow and fed to one
 * ServiceController, created on the first intent and reused after that. Checks wait by polling the
 * main looper while handing over pending intents, until the service's ExoPlayer reports the
 * expected stream past a given position. The app and the assertions share static state in
 * Constant: the station list, the position and the is_playing flag. tearDown destroys the service
 * after each test.
 */
package com.bramelix.radioreggaeton.reggaeton_radio_services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bramelix.radioreggaeton.R;
import com.bramelix.radioreggaeton.TestServer;
import com.bramelix.radioreggaeton.reggaeton_radio_activities.MainActivity;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentRadio;
import com.bramelix.radioreggaeton.reggaeton_radio_models.ItemRadio;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.Constant;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.SleepTimeReceiver;
import com.google.android.exoplayer2.ExoPlayer;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * A 1500 dp tall screen lets the list lay out at least six rows; findViewHolderForAdapterPosition
 * gives null for a row that is not laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class RadioPlayerServiceTest {
    MainActivity activity;
    ServiceController<RadioPlayerService> controller;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Row 5 existing means the stations have loaded from the server and six rows are laid out.
        await(() -> row(5) != null);
    }

    @After
    public void tearDown() {
        // controller stays null when no intent ever reached the service, so there is nothing to
        // destroy.
        if (controller != null) controller.destroy();
    }

    /**
     * Returns the child inside row i's ripple layout, which is what holds the click listener, or
     * null while the fragment or that row is not there yet.
     */
    View row(int i) {
        FragmentRadio f = TestServer.fragment(activity, FragmentRadio.class);
        return f == null || f.recyclerView.findViewHolderForAdapterPosition(i) == null ? null
                : ((ViewGroup) f.recyclerView.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.ripple)).getChildAt(0);
    }

    // Hands the intents the app sent to the service, as the system would.
    boolean deliver() {
        Intent intent;
        while ((intent = shadowOf(activity.getApplication()).getNextStartedService()) != null) {
            // The first intent creates the service; later ones reuse the same controller, so
            // onCreate runs once and each intent gets its own startCommand.
            if (controller == null) controller = Robolectric.buildService(RadioPlayerService.class, intent).create();
            controller.withIntent(intent).startCommand(0, 0);
        }
        // True once any intent has reached the service, which tells callers that controller.get()
        // is usable.
        return controller != null;
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 10 ms of looper time plus 10 ms of real sleep, about 10 s in all, so
        // the player's own threads get time to progress.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        if (!done.getAsBoolean()) fail("timed out");
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    long position() {
        return controller.get().exoPlayer.getCurrentPosition();
    }

    // Waits until the service's player has played the stream past the given position.
    void played(String stream, long after) throws InterruptedException {
        await(() -> {
            // Delivering inside the poll lets intents the app sends during playback, such as next
            // or previous, reach the service before the player is read.
            ExoPlayer p = deliver() ? controller.get().exoPlayer : null;
            return p != null && p.getCurrentMediaItem() != null
                    && stream.equals(p.getCurrentMediaItem().localConfiguration.uri.toString()) && p.getCurrentPosition() > after;
        });
    }

    @Test
    public void tappingAStationPlaysItAndShowsTheSong() throws Exception {
        row(5).performClick();
        played("http://media.example/stream/1", 0);
        assertEquals("Perreo Central", text(R.id.txt_radio_name));
        await(() -> text(R.id.txt_metadata).equals("Luna Roja - Noche de Calle"));
        assertEquals("Luna Roja - Noche de Calle", shadowOf(shadowOf(controller.get()).getLastForegroundNotification()).getContentText());
        assertTrue(Constant.is_playing);

        // The receiver is called directly, as the alarm would call it; any intent it sends reaches
        // the service through the deliver call that follows.
        new SleepTimeReceiver().onReceive(activity, new Intent(activity, SleepTimeReceiver.class));
        deliver();
        // getInstance may be null once the service has gone, which counts as not playing.
        assertFalse(RadioPlayerService.getInstance() != null && RadioPlayerService.getInstance().isPlaying());
        assertFalse(Constant.is_playing);
    }

    @Test
    public void playPauseAndNextPreviousMoveThroughTheStationsAndResolvePlaylists() throws Exception {
        row(1).performClick();
        played("http://media.example/stream/5", 0);
        activity.findViewById(R.id.img_player_play).performClick();
        deliver();
        assertFalse(controller.get().isPlaying());
        assertFalse(Constant.is_playing);
        // The position at pause is the mark that the stream must pass after the media-button
        // broadcast, which shows that playback moved on again.
        long at = position();
        activity.sendOrderedBroadcast(new Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)), null);
        played("http://media.example/stream/5", at);
        assertTrue(Constant.is_playing);

        activity.findViewById(R.id.img_player_previous).performClick();
        // Previous from row 1 lands on row 0, Tropical Flow, whose station URL is an ASX playlist;
        // the stream that plays is the one that playlist names.
        played("http://api.example/stream/6", 0);
        assertEquals("Tropical Flow", text(R.id.txt_radio_name));
        activity.findViewById(R.id.img_player_next).performClick();
        played("http://media.example/stream/5", 0);
        activity.findViewById(R.id.img_player_next).performClick();
        played("http://api.example/stream/4", 0);
        // Two nexts from row 0 leave Constant.position at 2.
        assertEquals(2, Constant.position);
        assertEquals("Barrio Beats", text(R.id.txt_radio_name));
    }

    @Test
    public void aStreamThatFailsShowsTheErrorAndResetsTheControls() throws Exception {
        // The shared list is replaced with a single station whose stream fails to load.
        Constant.item_radio.clear();
        Constant.item_radio.add(new ItemRadio("9", "Gone FM", "gone.png", "http://media.example/stream/9", "Dembow"));
        // Starts index 0 of Constant.item_radio directly; deliver then hands the resulting intent
        // to the service.
        activity.clickPlay(0, true);
        deliver();
        await(() -> activity.getString(R.string.error_loading_radio).equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the service stops itself, and the controls return to idle: the spinner
        // hidden and the expand layout shown.
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
        assertFalse(Constant.is_playing);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.progress_bar).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lyt_player_expand).getVisibility());
    }
}

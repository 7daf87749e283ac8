/*
 * Robolectric tests that drive MainActivity, the player service, the push handler and the list
 * adapters through real clicks, dialogs and intents. Helpers such as main, fragment, drawer, tap,
 * press and waitUntil come from TestServer by static import, and TestServer.start runs before each
 * test. The Constant station list and index are static and outlive a single test, so the setup
 * clears them. Ad settings are written through AdsPref before main() is called, because the
 * activity reads them when it is built.
 */
package com.bramelix.radioreggaeton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.bramelix.radioreggaeton.TestServer.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramelix.radioreggaeton.reggaeton_radio_activities.MainActivity;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.bramelix.radioreggaeton.reggaeton_radio_activities.MyApplication;
import com.bramelix.radioreggaeton.reggaeton_radio_adapters.AdapterCategoryDetail;
import com.bramelix.radioreggaeton.reggaeton_radio_adapters.AdapterRadio;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentCategory;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentCategoryDetail;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentRadio;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentSettings;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentSocial;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentTabLayout;
import com.bramelix.radioreggaeton.reggaeton_radio_models.ItemRadio;
import com.bramelix.radioreggaeton.reggaeton_radio_notification.NotificationExtenderExample;
import com.bramelix.radioreggaeton.reggaeton_radio_services.RadioPlayerService;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.AdsPref;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.Constant;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.ThemePref;
import com.onesignal.OSNotificationPayload;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

// Issue 8: push notification, theme, about/exit, volume, share, player star and ads, through the app's code.
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    @Before
    public void start() throws Exception {
        TestServer.start();
        // Resetting the shared station list and index keeps one test's chosen station from
        // carrying into the next.
        Constant.item_radio.clear();
        Constant.position = 0;
    }

    /**
     * Runs pending main-looper work first so a dialog posted by a click exists, then returns the
     * most recent one; the cast expects an androidx AlertDialog.
     */
    static AlertDialog dialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void ads(String type) {
        // Only the ad type varies between callers; the status is "on" and the remaining arguments
        // are fixed.
        new AdsPref(RuntimeEnvironment.getApplication()).saveAds("on", type, "1", "1", "1", "1", "1", "1", "1", "1", "1", 1, 2, 1, "");
    }

    // Loads the Recent list and taps row i, which makes that station the player's station.
    static FragmentRadio tapRow(MainActivity activity, int i) throws InterruptedException {
        FragmentRadio recent = fragment(activity, FragmentRadio.class);
        // The row must be bound before it can be tapped, and the list fills only after the network
        // load.
        waitUntil(() -> recent.recyclerView.findViewHolderForAdapterPosition(i) != null);
        tap(recent.recyclerView, i);
        return recent;
    }

    @Test
    public void pushNotificationOpensMainAndItsLink() throws Exception {
        // Builds the payload a push would carry; additionalData holds a category id of 0, an empty
        // category name and the external link that the tap should later open.
        OSNotificationPayload payload = new OSNotificationPayload();
        payload.title = "New station";
        payload.body = "Listen <b>now</b>";
        payload.bigPicture = "http://media.example/radio_reggaeton_v2//upload/perreo.png";
        payload.additionalData = new JSONObject("{\"cat_id\":0,\"cat_name\":\"\",\"external_link\":\"http://media.example/news\"}");
        Application app = RuntimeEnvironment.getApplication();
        // The service is created through Robolectric so it has a context, and processPayload is
        // then called on it directly.
        NotificationExtenderExample service = Robolectric.buildService(NotificationExtenderExample.class).create().get();
        boolean[] handled = {false};
        Thread push = new Thread(() -> handled[0] = service.processPayload(payload)); // a push arrives off the main thread
        push.start();
        // Joining makes the handled flag and the posted notification visible to the asserts that
        // follow.
        push.join();
        assertTrue(handled[0]);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is found by the service's fixed id, and its channel must also be
        // registered with the manager.
        Notification notification = shadowOf(manager).getNotification(NotificationExtenderExample.NOTIFICATION_ID);
        assertNotNull(manager.getNotificationChannel(notification.getChannelId()));
        assertEquals("New station", notification.extras.getString(Notification.EXTRA_TITLE));
        // A picture extra shows that the big picture was attached to the notification.
        assertNotNull(notification.extras.get(Notification.EXTRA_PICTURE));

        // Sending the content intent records the started activity on the shadow application
        // instead of launching anything.
        notification.contentIntent.send();
        Intent tap = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        // -1 is only the fallback, so a missing nid extra fails this check.
        assertEquals(0, tap.getLongExtra("nid", -1));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        // Idling 200 ms lets the activity's delayed handling of the link run before the test
        // checks what it started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://media.example/news", view.getDataString());
    }

    @Test
    public void settingsThemeIsSavedAndApplied() throws Exception {
        // styles[theme] is the style the recreated activity should carry for that theme number.
        int[] styles = {R.style.AppThemeLight, R.style.AppThemeDark, R.style.AppThemePrimary};
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // The order 1, 2, 0 makes each pass switch away from the theme the previous pass saved,
        // and the last pass ends on the default.
        for (int theme : new int[]{1, 2, 0}) {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
            drawer(activity, R.id.drawer_settings);
            FragmentSettings settings = fragment(activity, FragmentSettings.class);
            settings.getView().findViewById(R.id.btn_switch_theme).performClick();
            AlertDialog choose = dialog();
            // The item position equals the theme number; the click selects it and the positive
            // button confirms it.
            choose.getListView().performItemClick(null, theme, theme);
            press(choose, DialogInterface.BUTTON_POSITIVE);
            assertEquals(theme, new ThemePref(activity).getCurrentTheme());
            assertTrue(activity.isFinishing());
            // The next pass starts from the intent the finishing activity used to restart itself.
            intent = shadowOf(activity).getNextStartedActivity();
            MainActivity again = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
            // The recreated activity must carry the style that matches the saved number.
            assertEquals(styles[theme], again.getThemeResId());
        }
    }

    @Test
    public void aboutShowsVersionAndBackOpensExitDialog() throws Exception {
        MainActivity activity = main();
        drawer(activity, R.id.drawer_about);
        // The About dialog's version text must end in " 6.2"; dialog() returns that same dialog
        // again for the press.
        assertTrue(((TextView) dialog().findViewById(R.id.txt_app_version)).getText().toString().endsWith(" 6.2"));
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        // Ad status off: the plain exit dialog; on: the native-ad one, its template hidden by the failed load.
        activity.onBackPressed();
        press(dialog(), DialogInterface.BUTTON_NEGATIVE);
        // The negative button sends the app to the home screen through a CATEGORY_HOME intent.
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        // Switching ads on before building a fresh activity makes Back show the native-ad exit
        // dialog.
        ads("admob");
        activity = main();
        activity.onBackPressed();
        AlertDialog exit = dialog();
        assertEquals(View.GONE, exit.findViewById(R.id.my_template).getVisibility());
        press(exit, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));

        // Quit with the player service running: it is sent STOP and stops.
        RadioPlayerService.createInstance().initialize(activity, new ItemRadio("1", "Perreo Central", "perreo.png", "http://media.example/stream/1", "Reggaeton Clasico"));
        // Robolectric's ActivityManager lists no running services by default, so the player
        // service is declared here by hand.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(activity, RadioPlayerService.class);
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setServices(List.of(running));
        activity.onBackPressed();
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
        // The recorded STOP intent is delivered to a freshly built service to check that the
        // service stops itself in response.
        Intent stop = shadowOf(activity).getNextStartedService();
        // startCommand(0, 1) delivers the intent with flags 0 and start id 1.
        RadioPlayerService service = Robolectric.buildService(RadioPlayerService.class, stop).create().startCommand(0, 1).get();
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void playerPanelExpandsAndCollapses() throws Exception {
        MainActivity activity = main();
        // The host draws no frames; drawing the screen moves the panel's slide on, as frames would.
        Canvas frame = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        View screen = activity.getWindow().getDecorView();
        // Clicking the collapsed bar expands the panel, and the collapse button returns it.
        activity.collapseLayout.performClick();
        waitUntil(() -> { screen.draw(frame); return activity.slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED; });
        activity.collapseButton.performClick();
        waitUntil(() -> { screen.draw(frame); return activity.slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED; });
    }

    @Test
    public void volumePopupSetsMusicVolume() {
        MainActivity activity = main();
        activity.volumeButton.performClick();
        SeekBar bar = shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.seek_bar_volume);
        // The music stream volume follows the bar's progress one to one: 4 on the bar gives 4.
        bar.setProgress(4);
        assertEquals(4, ((AudioManager) activity.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void shareSendsPlayingStationName() throws Exception {
        MainActivity activity = main();
        // Tapping row 2 makes it the playing station; its name must then appear in the share text
        // between " - " and a newline.
        String name = tapRow(activity, 2).items.get(2).getRadio_name();
        activity.shareButton.performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(" - " + name + "\n"));
    }

    @Test
    public void playerStarAddsAndRemovesPlayingStation() throws Exception {
        MainActivity activity = main();
        // The star toggles: the first click adds the playing station's id to the favourites
        // database, and the second removes it, each with its own toast.
        String id = tapRow(activity, 1).items.get(1).getRadio_id();
        activity.favoriteButton.performClick();
        assertTrue(activity.databaseHandler.checkFav(id));
        assertEquals("Added to favorites", ShadowToast.getTextOfLatestToast());
        activity.favoriteButton.performClick();
        assertFalse(activity.databaseHandler.checkFav(id));
        assertEquals("Removed from favorites", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachAdTypeRunsItsAdPaths() throws Exception {
        // The app's static instance must be the Robolectric application, so ad code that uses it
        // runs inside the test app.
        assertSame(RuntimeEnvironment.getApplication(), MyApplication.getInstance());
        String[] types = {"admob", "fan", "startapp"};
        // banners[k] is the container that ad type k loads its banner into.
        int[] banners = {R.id.admob_banner_view_container, R.id.fan_banner_view_container, R.id.startapp_banner_view_container};
        for (int k = 0; k < 3; k++) {
            ads(types[k]);
            MainActivity activity = main();
            ViewGroup banner = activity.findViewById(banners[k]);
            tapRow(activity, 1);
            // After the row tap the container holds one child yet stays GONE.
            assertEquals(1, banner.getChildCount());
            assertEquals(View.GONE, banner.getVisibility());
            // Tab 1 is the category grid. Opening a category, tapping one of its stations, then
            // tapping a social link walks the other screens where ads are shown.
            fragment(activity, FragmentTabLayout.class).tabLayout.getTabAt(1).select();
            FragmentCategory category = fragment(activity, FragmentCategory.class);
            waitUntil(() -> category.recyclerView.findViewHolderForAdapterPosition(0) != null);
            tap(category.recyclerView, 0);
            waitUntil(() -> fragment(activity, FragmentCategoryDetail.class) != null);
            FragmentCategoryDetail detail = fragment(activity, FragmentCategoryDetail.class);
            waitUntil(() -> detail.recyclerView.findViewHolderForAdapterPosition(1) != null);
            tap(detail.recyclerView, 1);
            drawer(activity, R.id.drawer_social);
            FragmentSocial social = fragment(activity, FragmentSocial.class);
            waitUntil(() -> social.recyclerView.findViewHolderForAdapterPosition(0) != null);
            tap(social.recyclerView, 0);
            activity.onBackPressed();
            // Back must still bring up a dialog for every ad type.
            assertTrue(dialog().isShowing());
            // Drains queued work so nothing from this ad type's pass spills into the next one.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void nativeAdRowsLandAtIndexThenEveryInterval() {
        // With these settings the native ad rows are expected at 2, 5, 8 and 11: first at index 2,
        // then every 3rd row.
        new AdsPref(RuntimeEnvironment.getApplication()).saveAds("on", "admob", "0", "0", "0", "0", "1", "0", "0", "0", "0", 3, 3, 2, "");
        MainActivity activity = main();
        ArrayList<ItemRadio> stations = new ArrayList<>();
        // Twelve stations, each named by its index, so every row's text can be checked.
        for (int i = 0; i < 12; i++) stations.add(new ItemRadio("" + i, "Station " + i, "s.png", "http://media.example/stream/1", "Cat"));
        // Both adapters must place native ads the same way.
        for (RecyclerView.Adapter<?> adapter : List.of(new AdapterRadio(activity, stations), new AdapterCategoryDetail(activity, stations))) {
            RecyclerView list = new RecyclerView(activity);
            list.setLayoutManager(new LinearLayoutManager(activity));
            list.setAdapter(adapter);
            // A 20000 px tall layout fits all 12 rows at once, so every position has a bound view
            // holder.
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, 20000);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < 12; i++) {
                View row = list.findViewHolderForAdapterPosition(i).itemView;
                // An ad row still shows its own station name, so the ad is added inside the row
                // rather than replacing a station.
                assertEquals("row " + i, i >= 2 && (i - 2) % 3 == 0, row.findViewById(R.id.lyt_native_ad) != null);
                assertEquals("Station " + i, ((TextView) row.findViewById(R.id.txt_radio)).getText().toString());
            }
        }
    }
}

/*
 * Exercises four app utilities against Robolectric's application context: the favourites database,
 * saving ad settings from a server reply, clearing an expired sleep timer, and RadioTask's
 * download of stations from the local API server. Each test reads its stored values back, often
 * through a fresh object, which shows that the data reached storage and not only an in-memory
 * copy.
 */
package com.bramelix.radioreggaeton.reggaeton_radio_utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.bramelix.radioreggaeton.reggaeton_radio_activities.ActivitySplash;
import com.bramelix.radioreggaeton.reggaeton_radio_activities.MainActivity;
import com.bramelix.radioreggaeton.reggaeton_radio_models.ItemRadio;
import com.bramelix.radioreggaeton.TestServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.listeners.CallbackListener;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void favouritesAreAddedCheckedAndRemoved() {
        DatabaseHandler db = new DatabaseHandler(context);
        // The apostrophe in the second name checks that a quote in a name is stored and read back
        // intact.
        db.AddtoFavorite(new ItemRadio("3", "Dembow Nights", "dembow_nights.png", "http://api.example/stream/3", "Dembow"));
        db.AddtoFavorite(new ItemRadio("7", "Radio D'Oro", "oro.png", "http://media.example/stream/7", "Latin Urbano"));
        assertTrue(db.checkFav("3"));
        assertFalse(db.checkFav("1"));
        ItemRadio row = db.getFavRow("7").get(0);
        // Joined into one string, so a single assertion shows every field of the row on failure.
        assertEquals("Radio D'Oro|oro.png|http://media.example/stream/7|Latin Urbano",
                row.getRadio_name() + "|" + row.getRadio_image() + "|" + row.getRadio_url() + "|" + row.getCategory_name());
        // The item passed is built from the id alone, so removal works by id.
        db.RemoveFav(new ItemRadio("3"));
        // A fresh handler reads from the database rather than from anything db holds.
        assertFalse(new DatabaseHandler(context).checkFav("3"));
        assertEquals("7", db.getAllData().get(0).getRadio_id());
        assertEquals(1, db.getAllData().size());
    }

    private static JSONObject ads(String status, String dateTime) throws Exception {
        // org.json's lenient parser accepts the unquoted keys and values; date_time is quoted
        // because it contains spaces and colons.
        return new JSONObject("{ad_status:" + status + ",ad_type:fan,admob_publisher_id:0,admob_app_id:0,admob_banner_unit_id:b,"
                + "admob_interstitial_unit_id:i,admob_native_unit_id:n,fan_banner_unit_id:fb,fan_interstitial_unit_id:fi,"
                + "fan_native_unit_id:fn,startapp_app_id:s,interstitial_ad_interval:4,native_ad_interval:6,native_ad_index:1,date_time:'" + dateTime + "'}");
    }

    @Test
    public void adSettingsAreSavedOnlyWhenDateTimeChanged() throws Exception {
        // The splash is built but never set up, so its own start-up does not run; adsPref is
        // assigned by hand, and before anything is saved it reads 0 for the banner id.
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).get();
        splash.adsPref = new AdsPref(splash);
        assertEquals("0", splash.adsPref.getAdMobBannerId());
        CallbackListener listener = new CallbackListener(splash);
        // The first reply is saved in full, since no date_time was stored before it.
        listener.onResponse(ads("on", "2024-01-01 00:00:00"));
        AdsPref saved = new AdsPref(context);
        assertEquals("on fan b i n fb fi fn s 4 6 1", saved.getAdStatus() + " " + saved.getAdType() + " " + saved.getAdMobBannerId() + " "
                + saved.getAdMobInterstitialId() + " " + saved.getAdMobNativeId() + " " + saved.getFanBannerUnitId() + " "
                + saved.getFanInterstitialUnitId() + " " + saved.getFanNativeUnitId() + " " + saved.getStartappAppID() + " "
                + saved.getInterstitialAdInterval() + " " + saved.getNativeAdInterval() + " " + saved.getNativeAdIndex());
        // Same date_time with status off: nothing is saved, so the status stays on.
        listener.onResponse(ads("off", "2024-01-01 00:00:00"));
        assertEquals("on", saved.getAdStatus());
        // A new date_time saves the reply, date_time included, which then becomes the value that
        // the next reply is compared with.
        listener.onResponse(ads("off", "2024-02-01 00:00:00"));
        assertEquals("off", saved.getAdStatus());
        assertEquals("2024-02-01 00:00:00", saved.getDateTime());
    }

    @Test
    public void expiredSleepTimerIsClearedAtStartAndARunningOneKept() {
        SharedPref pref = new SharedPref(context);
        long future = System.currentTimeMillis() + 60_000;
        // One minute ahead with sleep id 42; setCheckSleepTime keeps a time that is still to come.
        pref.setSleepTime(true, future, 42);
        pref.setCheckSleepTime();
        assertTrue(pref.getIsSleepTimeOn());
        assertEquals(future, pref.getSleepTime());
        // A time 1 ms in the past counts as expired: the flag goes off, and both time and id reset
        // to 0.
        pref.setSleepTime(true, System.currentTimeMillis() - 1, 42);
        pref.setCheckSleepTime();
        assertFalse(pref.getIsSleepTimeOn());
        assertEquals(0, pref.getSleepTime());
        assertEquals(0, pref.getSleepID());
    }

    @Test
    public void radioTaskHandsTheServersStationsToItsListener() throws Exception {
        TestServer.start();
        List<String> events = new ArrayList<>();
        // The listener records start, then one line per station with its id, name, category and
        // URL.
        new RadioTask(new RadioTask.RadioListListener() {
            @Override
            public void onStart() {
                events.add("start");
            }

            @Override
            public void onEnd(String status, ArrayList<ItemRadio> list) {
                for (ItemRadio r : list) events.add(r.getRadio_id() + " " + r.getRadio_name() + " " + r.getCategory_name() + " " + r.getRadio_url());
            }
        }).execute("http://api.example/radio_reggaeton_v2//services/api.php?get_recent_radio&api_key=API_KEY_PLACEHOLDER");
        // More than one event means onEnd has run; waitUntil drives the main looper so the task's
        // result can be delivered.
        TestServer.waitUntil(() -> events.size() > 1);
        // Seven events are start plus six stations, with Tropical Flow, id 6, first and Perreo
        // Central, id 1, last.
        assertEquals(7, events.size());
        assertEquals("start", events.get(0));
        // Tropical Flow's URL is still the ASX playlist, so RadioTask hands URLs on without
        // resolving them.
        assertEquals("6 Tropical Flow Latin Urbano http://api.example/playlist/6.asx", events.get(1));
        assertEquals("1 Perreo Central Reggaeton Clasico http://media.example/stream/1", events.get(6));
    }
}

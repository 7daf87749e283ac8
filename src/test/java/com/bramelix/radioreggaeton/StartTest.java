/*
 * Launches ActivitySplash against the local API server, waits until it finishes, and checks that
 * it saved the ad type and started MainActivity. That same intent then builds MainActivity, whose
 * list is polled until rows appear. Names are gathered from the visible rows and the first is
 * checked. The whole window is then rendered with native graphics into a PNG under target, and the
 * names are printed.
 */
package com.bramelix.radioreggaeton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bramelix.radioreggaeton.reggaeton_radio_activities.ActivitySplash;
import com.bramelix.radioreggaeton.reggaeton_radio_activities.MainActivity;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.AdsPref;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The app's start, as its users meet it; also the README's start command, which prints the Recent tab. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void splashSavesAdSettingsAndOpensMainActivityWithRecentStations() throws Exception {
        TestServer.start();
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        // waitUntil advances the main looper in 100 ms steps, for at most 200 rounds, so the
        // splash's posted work and delays can run until it finishes.
        TestServer.waitUntil(splash::isFinishing);
        assertEquals("admob", new AdsPref(splash).getAdType());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertNotNull(main.findViewById(R.id.navigation_view));
        // Three pager pages are expected; the list below is the first view with the recyclerView
        // id found in the whole activity.
        assertEquals(3, ((ViewPager) main.findViewById(R.id.viewpager)).getAdapter().getCount());
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // The list fills only after the server answers, so both conditions are polled; a null
        // adapter or an empty list keeps waiting.
        TestServer.waitUntil(() -> list.getAdapter() != null && list.getChildCount() > 0);

        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.txt_radio);
            // Rows whose txt_radio is missing or hidden are skipped, so only shown station names
            // are collected.
            if (name != null && name.getVisibility() == View.VISIBLE) names.add(name.getText().toString());
        }
        assertEquals("Tropical Flow", names.get(0));
        View screen = main.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and under GraphicsMode NATIVE draw
        // paints real pixels into it.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist relative to the working directory, or the stream
        // throws FileNotFoundException and the test fails.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Recent stations: " + String.join(", ", names) + "\nScreen saved to target/start-screen.png");
    }
}

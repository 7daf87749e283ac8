package com.bramelix.radioreggaeton;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bramelix.radioreggaeton.reggaeton_radio_activities.MainActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.BindException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import server.ApiServer;

/**
 * The API server stand-in on port 80, started once for the test JVM (the hosts file points the app's hosts at it),
 * and the few steps the job tests share.
 */
public final class TestServer {
    /**
     * Kept apart from server, since a run that could not bind has no server of its own yet still
     * counts as started.
     */
    private static boolean started;
    private static HttpServer server;

    public static synchronized void start() throws IOException {
        if (started) return;
        try {
            // The hosts file sends the app's hosts here, so the port must be 80; a BindException
            // means another process holds it.
            server = ApiServer.start(80);
        } catch (BindException alreadyServed) {
            // another run on this machine serves the same stand-in
        }
        started = true;
    }

    /** Takes the server away (the app then finds nothing to load); start() brings it back. */
    public static synchronized void stop() {
        // A delay of 0 stops at once, without waiting for open exchanges.
        if (server != null) server.stop(0);
        server = null;
        started = false;
    }

    /** Runs the main looper, moving its clock on, until the condition holds; at most 20 s. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds of 100 ms looper time, 20 s in all; the short real sleep lets the HTTP
        // and player threads run between rounds.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        // Checked once more after the last round before giving up.
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
    }

    /** The first fragment of the type among the activity's fragments and theirs. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // A copy, since child fragments are appended while scanning; the index loop reaches them
        // breadth-first, where a for-each would throw on the growing list.
        List<Fragment> all = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            if (type.isInstance(all.get(i))) return type.cast(all.get(i));
            all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        return null;
    }

    public static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps row i of a list; the ripple row hands its click listener to its child. */
    public static void tap(RecyclerView list, int i) {
        ((ViewGroup) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.ripple)).getChildAt(0).performClick();
    }

    public static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Runs what the click posted, such as dismissing the dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a drawer item; returns the activity it starts, if any. */
    public static Intent drawer(MainActivity activity, int id) {
        activity.navigationView.getMenu().performIdentifierAction(id, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Null when the item opened no activity.
        return shadowOf(activity).getNextStartedActivity();
    }
}

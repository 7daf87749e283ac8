/*
 * Robolectric tests for the Recent station list and the category screens, reading the lists and
 * views through the fragments' fields. The Recent test walks offline, empty and loaded states by
 * toggling the shadow connectivity and by stopping and restarting TestServer. The category test
 * opens one category and then checks how both adapters' filters publish. The server is started
 * before each test, and the stop and restart sit in try/finally so a failure does not leave it
 * stopped for later tests.
 */
package com.bramelix.radioreggaeton;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bramelix.radioreggaeton.reggaeton_radio_activities.MainActivity;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentCategory;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentCategoryDetail;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentRadio;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Recent stations and categories, through the app's tabs and the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    /**
     * Setting this shadowed manager's active network to null makes the app see no connection.
     */
    private ConnectivityManager connectivity;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Reads only rows that are attached now, and skips any whose text view is missing or not
     * shown.
     */
    private static List<String> names(RecyclerView list, int textId) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(textId);
            if (name != null && name.isShown()) names.add(name.getText().toString());
        }
        return names;
    }

    @Test
    public void recentShowsOfflineThenEmptyThenStationsOnRetryAndRefresh() throws Exception {
        // The current network info is kept so it can be restored after the offline check.
        android.net.NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentRadio recent = TestServer.fragment(main, FragmentRadio.class);
        assertEquals(View.VISIBLE, recent.noNetworkView.getVisibility());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        // Back online but with the server stopped, a retry gets no answer, and the list shows its
        // empty view instead of the offline one.
        TestServer.stop();
        try {
            recent.failedRetryButton.performClick();
            // Idling the looper for a second runs the retry's posted work before the polling
            // starts.
            shadowOf(main.getMainLooper()).idleFor(Duration.ofSeconds(1));
            TestServer.waitUntil(() -> recent.emptyView.getVisibility() == View.VISIBLE);
        } finally {
            TestServer.start();
        }
        // The refresh listener is read from SwipeRefreshLayout's private field and called
        // directly, in place of a pull gesture.
        java.lang.reflect.Field pulled = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pulled.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pulled.get(recent.swipeRefresh)).onRefresh();
        shadowOf(main.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The wait ends only when rows are attached and the refresh spinner has stopped, so the
        // asserts see the settled list.
        TestServer.waitUntil(() -> recent.recyclerView.getChildCount() > 0 && !recent.swipeRefresh.isRefreshing());
        assertEquals(View.GONE, recent.emptyView.getVisibility());
        assertEquals(6, recent.items.size());
        assertEquals("Tropical Flow", names(recent.recyclerView, R.id.txt_radio).get(0));
    }

    @Test
    public void categoryGridOpensTheStationsOfOneCategory() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentCategory category = TestServer.fragment(main, FragmentCategory.class);
        // Waits for all three category tiles to be attached.
        TestServer.waitUntil(() -> category.recyclerView.getChildCount() == 3);
        assertEquals("Reggaeton Clasico", names(category.recyclerView, R.id.txt_category_name).get(0));

        TestServer.tap(category.recyclerView, 0);
        // Lets the transaction to the detail screen complete.
        shadowOf(main.getMainLooper()).idleFor(Duration.ofMillis(300));
        FragmentCategoryDetail detail = TestServer.fragment(main, FragmentCategoryDetail.class);
        TestServer.waitUntil(() -> detail.recyclerView != null && detail.recyclerView.getChildCount() > 0);
        List<String> stations = names(detail.recyclerView, R.id.txt_radio);
        // Only the first category's two stations are listed, in the order the server gives them.
        assertEquals(List.of("Perreo Central", "Clasico Mix FM"), stations);
        // "dembow" narrows the 3 categories to 1, and "perreo" narrows the 2 stations to 1.
        assertFilterShowsOnlyWhenPublished(category.adapter, "dembow", 3, 1);
        assertFilterShowsOnlyWhenPublished(detail.adapter, "perreo", 2, 1);
    }

    // Filtering, which runs on the filter's worker thread, leaves the shown rows alone; publishing the results changes them.
    private static <A extends RecyclerView.Adapter<?> & Filterable> void assertFilterShowsOnlyWhenPublished(A adapter, String query, int all, int matches) throws Exception {
        Filter filter = adapter.getFilter();
        // performFiltering is protected, so reflection is used to compute results without
        // publishing them.
        Method performFiltering = filter.getClass().getDeclaredMethod("performFiltering", CharSequence.class);
        performFiltering.setAccessible(true);
        performFiltering.invoke(filter, query);
        // An unchanged count shows that computing results alone left the shown rows alone.
        assertEquals(all, adapter.getItemCount());
        // filter() computes results on a worker thread and publishes them later; the wait lasts
        // until the published count reaches matches.
        filter.filter(query);
        TestServer.waitUntil(() -> adapter.getItemCount() == matches);
    }
}

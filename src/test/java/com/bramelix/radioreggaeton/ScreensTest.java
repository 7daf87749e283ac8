/*
 * Robolectric tests that reach each screen through MainActivity's drawer, tabs, menu or row
 * controls, then check the intent, toast, list or stored state that each handler produces.
 * TestServer.start runs before every test, and a test that stops the server restarts it in
 * finally. Helpers such as main, fragment, drawer, tap and waitUntil come from TestServer by
 * static import; overflow drives a row's favourite menu item.
 */
package com.bramelix.radioreggaeton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.bramelix.radioreggaeton.TestServer.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.bramelix.radioreggaeton.reggaeton_radio_activities.ActivityWebView;
import com.bramelix.radioreggaeton.reggaeton_radio_activities.Game;
import com.bramelix.radioreggaeton.reggaeton_radio_activities.MainActivity;
import com.bramelix.radioreggaeton.reggaeton_radio_adapters.AdapterRadio;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentFavorite;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentRadio;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentSearch;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentSettings;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentSocial;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentTabLayout;
import com.bramelix.radioreggaeton.reggaeton_radio_models.ItemRadio;
import com.bramelix.radioreggaeton.reggaeton_radio_models.ItemSocial;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

// The screens and their handlers (the splash is in StartTest), run against the API server stand-in.
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Before
    public void start() throws Exception {
        TestServer.start();
    }

    // Opens the first row's overflow menu, checks the offer, and picks it.
    static void overflow(RecyclerView list, String offer) throws InterruptedException {
        // Row 0 must be bound before its overflow icon can be clicked.
        waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_overflow).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The item title tells whether the station is already a favourite, because it names the
        // action the item will take.
        assertEquals(offer, popup.getMenu().findItem(R.id.menu_context_favorite).getTitle().toString());
        // performIdentifierAction runs the item's handler as if it were chosen from the open
        // popup.
        popup.getMenu().performIdentifierAction(R.id.menu_context_favorite, 0);
    }

    @Test
    public void rowOverflowAddsFavoriteAndFavoriteTabRemovesIt() throws Exception {
        MainActivity activity = main();
        FragmentRadio recent = fragment(activity, FragmentRadio.class);
        // Waits until the first load has given the adapter rows.
        waitUntil(() -> recent.recyclerView.getAdapter().getItemCount() > 0);
        ItemRadio station = recent.items.get(0);
        overflow(recent.recyclerView, "Add to favorites");
        assertEquals("Added to favorites", ShadowToast.getTextOfLatestToast());

        // Tab 2 is the favourites list.
        fragment(activity, FragmentTabLayout.class).tabLayout.getTabAt(2).select();
        FragmentFavorite favorite = fragment(activity, FragmentFavorite.class);
        waitUntil(() -> favorite.items.size() == 1);
        assertEquals(station.getRadio_name(), favorite.items.get(0).getRadio_name());

        overflow(favorite.recyclerView, "Remove from favorites");
        assertEquals("Removed from favorites", ShadowToast.getTextOfLatestToast());
        // Removing the only favourite must empty the list and show the empty layout.
        waitUntil(() -> favorite.items.isEmpty() && favorite.emptyLayout.getVisibility() == View.VISIBLE);
    }

    @Test
    public void keyboardSearchActionListsMatches() throws Exception {
        MainActivity activity = main();
        shadowOf(activity).clickMenuItem(R.id.search);
        waitUntil(() -> fragment(activity, FragmentSearch.class) != null);
        FragmentSearch search = fragment(activity, FragmentSearch.class);
        search.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // An empty query shows the search-input message as a toast.
        assertEquals(activity.getString(R.string.msg_search_input), ShadowToast.getTextOfLatestToast());
        search.searchInput.setText("dembow");
        search.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Each completed search sets an adapter, so the adapter field tells when results have
        // arrived.
        waitUntil(() -> search.adapter != null);
        assertEquals(List.of("Dembow Nights"), search.items.stream().map(ItemRadio::getRadio_name).collect(Collectors.toList()));
        AdapterRadio dembow = search.adapter;
        // A query containing & must still match exactly one station.
        search.searchInput.setText("r&b");
        search.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The check is by identity, so only the new adapter from the second search ends the wait.
        waitUntil(() -> search.adapter != dembow);
        assertEquals(List.of("R&B Urbano"), search.items.stream().map(ItemRadio::getRadio_name).collect(Collectors.toList()));

        // no answer: the empty view, and the progress bar goes
        TestServer.stop();
        try {
            // The same query with the server stopped must end with no items, the empty view
            // visible and the progress bar gone.
            search.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            waitUntil(() -> search.items.isEmpty() && search.emptyView.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, search.progress.getVisibility());
        } finally {
            TestServer.start();
        }
    }

    @Test
    public void settingsOpenMoreAppsRateAndThePrivacyPolicy() throws Exception {
        MainActivity activity = main();
        drawer(activity, R.id.drawer_settings);
        View settings = fragment(activity, FragmentSettings.class).getView();
        settings.findViewById(R.id.btn_more).performClick();
        // The more-apps link comes from a string resource; rating opens the market details URI for
        // the app's package id.
        assertEquals(activity.getString(R.string.play_more_apps), shadowOf(activity).getNextStartedActivity().getDataString());
        settings.findViewById(R.id.btn_rate).performClick();
        assertEquals("market://details?id=com.example.radioreggaeton", shadowOf(activity).getNextStartedActivity().getDataString());
        View button = settings.findViewById(R.id.btn_privacy_policy);
        // Retries the click until performClick reports that a listener handled it.
        waitUntil(button::performClick);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityWebView.class.getName(), intent.getComponent().getClassName());
        // Builds the web view activity from the recorded intent.
        ActivityWebView web = Robolectric.buildActivity(ActivityWebView.class, intent).setup().get();
        // Waits until loadDataWithBaseURL has been called, then checks that the loaded HTML starts
        // with the privacy policy heading.
        waitUntil(() -> shadowOf(web.webView).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web.webView).getLastLoadDataWithBaseURL().data.startsWith("<h3>Privacy Policy</h3>"));
    }

    @Test
    public void socialScreenListsLinks() throws Exception {
        MainActivity activity = main();
        drawer(activity, R.id.drawer_social);
        FragmentSocial social = fragment(activity, FragmentSocial.class);
        // Waits for the three social links, which are expected in the order the server gives them.
        waitUntil(() -> social.recyclerView.getAdapter().getItemCount() == 3);
        assertEquals(List.of("Facebook", "Instagram", "YouTube"), social.items.stream().map(ItemSocial::getName).collect(Collectors.toList()));
        tap(social.recyclerView, 0);
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // Tapping a link opens that item's own URL with ACTION_VIEW.
        assertEquals(social.items.get(0).getUrl(), link.getDataString());
    }

    @Test
    public void gameItemOpensGame() throws Exception {
        // drawer returns the intent the menu item started; the game activity is built from it and
        // must report its title.
        Intent intent = drawer(main(), R.id.drawer_game);
        assertEquals(Game.class.getName(), intent.getComponent().getClassName());
        assertEquals("Game", Robolectric.buildActivity(Game.class, intent).setup().get().getTitle().toString());
    }
}

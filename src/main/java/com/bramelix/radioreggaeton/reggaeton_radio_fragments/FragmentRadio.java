/*
 * Loads the recent-radio list from a remote API through RadioTask and shows it in a RecyclerView,
 * with a shimmer placeholder while loading and separate empty and no-network layouts. onCreateView
 * either starts a load at once or shows the no-network view. The swipe-refresh control and both
 * retry buttons get listener objects that receive this fragment, and reloadRadios clears the list
 * and defers the next load by one second. A non-empty result seeds the shared Constant.item_radio
 * list while it is still empty and passes its first radio to MainActivity.changeText. setLoading
 * switches between the loading and content states, and the empty and no-network views are set
 * after it.
 */
package com.bramelix.radioreggaeton.reggaeton_radio_fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bramelix.radioreggaeton.R;
import com.bramelix.radioreggaeton.reggaeton_radio_activities.MainActivity;
import com.bramelix.radioreggaeton.reggaeton_radio_adapters.AdapterRadio;
import com.bramelix.radioreggaeton.reggaeton_radio_models.ItemRadio;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.Constant;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.DatabaseHandler;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.RadioTask;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.ThemePref;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.Tools;

import java.util.ArrayList;

import app.listeners.CallbackListener;
import app.listeners.DataLoadRunnable;
import app.listeners.PlayShareReloadClickListener;
import app.listeners.RetryClickListener;

import app.listeners2.RadioCallbackHandler;

import callbacks.FragmentOverflowClickListener;

public class FragmentRadio extends Fragment {
    public CharSequence favoriteMenuTitle = null;
    public ShimmerFrameLayout shimmerContainer;
    public RelativeLayout contentLayout;
    /**
     * Static, so one adapter reference is shared by every instance of this class; onCreateView and
     * each non-empty load overwrite it.
     */
    @SuppressLint("StaticFieldLeak")
    public static AdapterRadio adapterRadio;
    public DatabaseHandler databaseHandler;
    public ArrayList<ItemRadio> items;
    public RecyclerView recyclerView;
    public View emptyView, noNetworkView;
    public Button emptyRetryButton, failedRetryButton;
    public SwipeRefreshLayout swipeRefresh;
    public Tools tools;
    public ThemePref themePref;

    /**
     * onStart clears items and shows the loading state. onEnd appends the fetched radios, leaves
     * the loading state and, for a non-empty result, installs a fresh adapter with item and
     * overflow listeners. Both callbacks skip all work once the fragment has no activity.
     */
    public final void loadRadios() {
        RadioTask radioTask = new RadioTask(new RadioListCallback() {
            @Override
            public void onEnd(String success, ArrayList<ItemRadio> itemRadios) {
                if (getActivity() != null) {
                    items.addAll(itemRadios);
                    setLoading(false);
                    if (itemRadios.size() > 0) {
                        adapterRadio = new AdapterRadio(getActivity(), items);
                        recyclerView.setAdapter(adapterRadio);
                        // The shared list is seeded only while it is empty. For example, a first
                        // load of 12 radios copies all 12 and passes the first to changeText; a
                        // later reload with the shared list already filled leaves it unchanged.
                        if (Constant.item_radio.size() == 0) {
                            Constant.item_radio.addAll(items);
                            ((MainActivity) getActivity()).changeText(Constant.item_radio.get(0));
                        }
                        // Inside the callback, this is the RadioListCallback, not the fragment;
                        // the handler can reach the fragment through its fragment field.
                        adapterRadio.setOnItemClickListener(new RadioCallbackHandler(this, itemRadios));
                        // Must run after adapterRadio is replaced above, because the overflow
                        // listener is set on the current adapter.
                        setOverflowClickListener();
                        emptyView.setVisibility(View.GONE);
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onStart() {
                if (getActivity() != null) {
                    items.clear();
                    setLoading(true);
                }
            }
        });
        String url = "http://api.example/radio_reggaeton_v2//services/api.php?get_recent_radio&api_key=API_KEY_PLACEHOLDER";
        radioTask.execute(url);
        // Hides any earlier no-network message once the request has been launched.
        noNetworkView.setVisibility(View.GONE);
    }

    // The RadioTask listener of loadRadios; RadioCallbackHandler reads its fragment
    public abstract class RadioListCallback implements RadioTask.RadioListListener {
        /**
         * Bound to the enclosing instance when the callback is created, so code that holds only
         * the callback can reach this fragment's views and lists.
         */
        public final FragmentRadio fragment = FragmentRadio.this;
    }

    /**
     * The list is emptied and the placeholder shown at once, and a DataLoadRunnable is posted 1000
     * ms later on the Handler of the calling thread, which needs a Looper such as the main
     * thread's.
     */
    public final void reloadRadios() {
        setLoading(true);
        items.clear();
        int delay = 1000;
        Handler handler = new Handler();
        handler.postDelayed(new DataLoadRunnable(this), delay);
    }

    /**
     * Loading hides the content, no-network and empty views and runs the shimmer. Finishing shows
     * the content and stops the shimmer but leaves the empty and no-network views untouched, so
     * callers set those afterwards.
     */
    public final void setLoading(boolean isLoading) {
        if (isLoading) {
            swipeRefresh.setRefreshing(true);
            contentLayout.setVisibility(View.GONE);
            noNetworkView.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            shimmerContainer.setVisibility(View.VISIBLE);
            shimmerContainer.startShimmer();
        } else {
            swipeRefresh.setRefreshing(false);
            contentLayout.setVisibility(View.VISIBLE);
            shimmerContainer.setVisibility(View.GONE);
            shimmerContainer.stopShimmer();
        }
    }

    public final void syncFavorite() {
        if (getActivity() != null) ((MainActivity) getActivity()).changeFav(Constant.item_radio.get(0));
    }

    public void setOverflowClickListener() {
        adapterRadio.setOnItemOverflowClickListener(new FragmentOverflowClickListener(this));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, @NonNull MenuInflater inflater) {
        // Clears items that other fragments added to the shared menu, so only one search item
        // appears.
        menu.clear();
        if (themePref.getCurrentTheme() == 0) {
            inflater.inflate(R.menu.menu_search_light, menu);
        } else {
            inflater.inflate(R.menu.menu_search_dark, menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_radio, container, false);

        setHasOptionsMenu(true);

        themePref = new ThemePref(getActivity());
        tools = new Tools(getActivity());
        items = new ArrayList<>();

        shimmerContainer = view.findViewById(R.id.shimmer_view_container);
        contentLayout = view.findViewById(R.id.lyt_content);

        swipeRefresh = view.findViewById(R.id.swipeRefreshLayout);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        emptyView = view.findViewById(R.id.lyt_empty);
        noNetworkView = view.findViewById(R.id.lyt_no_network);
        emptyRetryButton = view.findViewById(R.id.btn_empty_retry);
        failedRetryButton = view.findViewById(R.id.btn_failed_retry);
        recyclerView = view.findViewById(R.id.recyclerView);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // An adapter over the still-empty list is installed at once so the RecyclerView has one
        // before any data arrives; a non-empty load replaces it.
        adapterRadio = new AdapterRadio(getActivity(), items);
        recyclerView.setAdapter(adapterRadio);

        // Offline, no request is made: the no-network view is shown, and setLoading(false) reveals
        // the content without touching that view.
        if (tools.isNetworkAvailable()) {
            loadRadios();
        } else {
            noNetworkView.setVisibility(View.VISIBLE);
            setLoading(false);
        }

        emptyRetryButton.setOnClickListener(new RetryClickListener(this));
        failedRetryButton.setOnClickListener(new PlayShareReloadClickListener(this));
        swipeRefresh.setOnRefreshListener(new CallbackListener(this));

        return view;
    }

    @Override
    public void onDestroy() {
        // Stops the refresh indicator and the shimmer animation before the fragment goes away.
        setLoading(false);
        shimmerContainer.stopShimmer();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.search) {
            // The parent is hidden and the search fragment is added on the parent's fragment
            // manager with a back stack entry, so Back returns to the parent.
            FragmentManager fragmentManager = null;
            if (getParentFragment() != null) {
                fragmentManager = getParentFragment().getFragmentManager();
            }

            Fragment fragmentSearch = new FragmentSearch();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            transaction.hide(getParentFragment());
            transaction.add(R.id.fragment_container, fragmentSearch, getString(R.string.menu_search));
            transaction.addToBackStack(getString(R.string.menu_search));
            transaction.commit();
            return true;
        }

        if (item.getItemId() == R.id.search) {
            if (getActivity() != null)
                ((MainActivity) getActivity()).openTimeDialog();
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}

/*
 * Lists the radios of one category, whose id and name arrive as fragment arguments, in a vertical
 * list under its own themed toolbar. The toolbar becomes the host activity's action bar and is
 * handed to the navigation drawer setup. The host must be MainActivity: onAttach casts and stores
 * it, onCreateView installs the toolbar on it, and onActivityCreated passes the toolbar to the
 * drawer. The framework's order of these callbacks is what makes both fields ready when used. The
 * screen starts in the loading state, and a Volley request keyed by the category id hands its
 * result to listeners holding this fragment.
 */
package com.bramelix.radioreggaeton.reggaeton_radio_fragments;

import android.content.Context;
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.toolbox.JsonArrayRequest;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.bramelix.radioreggaeton.R;
import com.bramelix.radioreggaeton.reggaeton_radio_activities.MainActivity;
import com.bramelix.radioreggaeton.reggaeton_radio_activities.MyApplication;
import com.bramelix.radioreggaeton.reggaeton_radio_adapters.AdapterCategoryDetail;
import com.bramelix.radioreggaeton.reggaeton_radio_models.ItemRadio;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.AppBarLayoutBehavior;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.DatabaseHandler;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.ThemePref;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.Tools;

import java.util.ArrayList;
import java.util.List;

import app.listeners.ItemClickListener;

import app.listeners2.DelayedActionRunnable;
import app.listeners2.HeadingActionClickListener;

import app.listeners3.CategoryResponseListener;
import app.listeners3.DetailListener;
import app.listeners3.FragmentEventListener;

public class FragmentCategoryDetail extends Fragment {

    public View noNetworkView, emptyView;
    public Button emptyRetryButton, failedRetryButton;
    public RecyclerView recyclerView;
    public AdapterCategoryDetail adapter;
    public List<ItemRadio> items;
    public ShimmerFrameLayout shimmerContainer;
    public RelativeLayout contentLayout;
    public SwipeRefreshLayout swipeRefreshLayout = null;
    public MainActivity mainActivity;
    public Toolbar toolbar;
    public DatabaseHandler databaseHandler;
    public String categoryId, categoryName;
    public CharSequence favoriteMenuTitle = null;
    final static public int defaultValue = 0;
    public ThemePref themePref;
    public AppBarLayout appBarLayout;
    public Tools tools;

    public FragmentCategoryDetail() {
    }

    /**
     * categoryId is appended as is; with no arguments it is null, and Java string concatenation
     * then adds the text "null". Responses go to CategoryResponseListener and failures to
     * DetailListener built with 1.
     */
    public final void loadRadios() {
        JsonArrayRequest jsonNonCacheReq = new JsonArrayRequest("http://api.example/radio_reggaeton_v2//services/api.php?category_id=" + categoryId,
                new CategoryResponseListener(this), new DetailListener(this, 1));

        MyApplication.getInstance().addToRequestQueue(jsonNonCacheReq);
    }

    /**
     * The list is cleared, the loading state is shown, and DelayedActionRunnable is posted one
     * second later on a Handler of the calling thread, which therefore needs a Looper.
     */
    public final void reloadRadios() {
        items.clear();
        setLoadingState(true);
        final int DELAY_MILLIS = 1000;
        new Handler().postDelayed(new DelayedActionRunnable(this), DELAY_MILLIS);

    }

    /**
     * This never touches the empty or no-network views, so callers must show or hide those
     * themselves.
     */
    public final void setLoadingState(boolean loading) {
        if (loading) {
            swipeRefreshLayout.setRefreshing(true);
            contentLayout.setVisibility(View.GONE);
            shimmerContainer.setVisibility(View.VISIBLE);
            shimmerContainer.startShimmer();
        } else {
            swipeRefreshLayout.setRefreshing(false);
            contentLayout.setVisibility(View.VISIBLE);
            shimmerContainer.setVisibility(View.GONE);
            shimmerContainer.stopShimmer();
        }
    }

    // on item overflow clicked
    public void setOverflowClickListener() {
        // The overflow taps use the same DetailListener class as the request's error path, but
        // built with 0 instead of 1.
        adapter.setOnItemOverflowClickListener(new DetailListener(this, 0));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_category_detail, container, false);

        // The app bar is looked up and stored inside the cast expression, and its
        // CoordinatorLayout params get AppBarLayoutBehavior.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams)
                (appBarLayout = rootView.findViewById(R.id.tab_appbar_layout)).getLayoutParams();
        layoutParams.setBehavior(new AppBarLayoutBehavior());

        themePref = new ThemePref(getActivity());

        Bundle args = getArguments();

        // Without arguments both fields stay null, so the toolbar gets a null title and the
        // request carries "null".
        if (args != null) {
            categoryId = args.getString("category_id");
            categoryName = args.getString("category_name");

        }

        toolbar = rootView.findViewById(R.id.toolbar);
        toolbar.setTitle(categoryName);
        // mainActivity is set in onAttach, which runs before onCreateView.
        mainActivity.setSupportActionBar(toolbar);
        tools = new Tools(getActivity());
        setHasOptionsMenu(true);
        shimmerContainer = rootView.findViewById(R.id.shimmer_view_container);
        contentLayout = rootView.findViewById(R.id.lyt_content);
        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);

        // This call must come after the shimmer, content and refresh views are looked up above,
        // because it uses all three.
        setLoadingState(true);

        emptyView = rootView.findViewById(R.id.lyt_empty);
        noNetworkView = rootView.findViewById(R.id.lyt_no_network);
        emptyRetryButton = rootView.findViewById(R.id.btn_empty_retry);
        failedRetryButton = rootView.findViewById(R.id.btn_failed_retry);

        recyclerView = rootView.findViewById(R.id.recyclerView);

        items = new ArrayList<>();
        adapter = new AdapterCategoryDetail(getActivity(), items);

        // The list is a single vertical column.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);

        // set data ang list adapter
        recyclerView.setAdapter(adapter);

        // load radios
        loadRadios();

        // The empty retry button, the failed retry button and pull-to-refresh each get a separate
        // listener holding this fragment.
        emptyRetryButton.setOnClickListener(new HeadingActionClickListener(this));
        failedRetryButton.setOnClickListener(new ItemClickListener(this));
        swipeRefreshLayout.setOnRefreshListener(new FragmentEventListener(this));

        // Themes 0 and 1 set the app bar, toolbar and title colors, and any other value keeps the
        // layout's own colors.
        if (themePref.getCurrentTheme() == 0) {
            appBarLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorLight));
            toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorLight));
            toolbar.setTitleTextColor(ContextCompat.getColor(getActivity(), R.color.grey));
        } else if (themePref.getCurrentTheme() == 1) {
            appBarLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorBackgroundDark));
            toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorToolbarDark));
            toolbar.setTitleTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        }

        return rootView;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // This cast throws ClassCastException if the host activity is not a MainActivity.
        mainActivity = (MainActivity) context;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView, so the toolbar passed to the drawer setup has already been
        // found.
        mainActivity.setupNavigationDrawer(toolbar);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        if (themePref.getCurrentTheme() == 0) {
            inflater.inflate(R.menu.menu_search_light, menu);
        } else {
            inflater.inflate(R.menu.menu_search_dark, menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Search is delegated to the host activity, and the item counts as handled even when the
        // host is not a MainActivity.
        if (item.getItemId() == R.id.search) {
            FragmentActivity activity = getActivity();
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).searchAction();
            }
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        // This relies on the views from onCreateView, since setLoadingState uses them.
        setLoadingState(false);
        shimmerContainer.stopShimmer();
        super.onDestroy();
    }

}

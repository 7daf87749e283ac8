/*
 * Shows a pull-to-refresh list of social links fetched from a JSON array endpoint. While loading,
 * a shimmer placeholder is shown; separate empty and no-network panels each carry a retry button.
 * onCreateView builds the views, sets up at most one interstitial ad network chosen by the stored
 * ad settings, binds the adapter and sends the first request. Response, error, refresh and click
 * handling live in listener objects that receive this fragment and reach back through its public
 * fields. setLoading switches between the loading and content states, and reloadItems clears the
 * list and schedules a delayed reload.
 */
package com.bramelix.radioreggaeton.reggaeton_radio_fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.toolbox.JsonArrayRequest;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.appbar.AppBarLayout;
import com.bramelix.radioreggaeton.R;
import com.bramelix.radioreggaeton.reggaeton_radio_activities.MainActivity;
import com.bramelix.radioreggaeton.reggaeton_radio_activities.MyApplication;
import com.bramelix.radioreggaeton.reggaeton_radio_adapters.AdapterSocial;
import com.bramelix.radioreggaeton.reggaeton_radio_models.ItemSocial;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.AdsPref;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.AppBarLayoutBehavior;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.ThemePref;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.Tools;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;
import java.util.List;

import app.listeners.ActionRunnable;
import app.listeners.ItemClickListener;

import app.listeners3.AdmobAdListener;
import app.listeners3.CategoryResponseListener;
import app.listeners3.FanAdListener;
import app.listeners3.FragmentClickListener;
import app.listeners3.FragmentEventListener;
import app.listeners3.SocialListener;

public class FragmentSocial extends Fragment {
    /**
     * Passed to SocialListener when it serves as the swipe refresh handler; the error path in
     * loadSocialItems passes 1 instead.
     */
    public static final int ZERO = 0;
    public MainActivity activity;
    public SwipeRefreshLayout swipeRefreshLayout = null;
    public RecyclerView recyclerView;
    public AdapterSocial adapter;
    public List<ItemSocial> items;
    /**
     * setLoading(true) hides both of these panels, but setLoading(false) shows neither, so their
     * visibility after loading is left to whichever code sets it.
     */
    public View emptyView, noNetworkView;
    public Button emptyRetryButton, failedRetryButton;
    public RelativeLayout contentLayout;
    public ShimmerFrameLayout shimmerContainer;
    /**
     * Counts link clicks toward the interstitial interval; starts at 1.
     */
    public int interstitialAdCounter = 1;
    public Toolbar toolbar;
    public AppBarLayout appBarLayout;
    public AdsPref adsPref;
    public Tools tools;
    public ThemePref themePref;
    /**
     * The else-if chain in onCreateView creates at most one of these three ad objects; the other
     * two stay null.
     */
    public InterstitialAd admobInterstitialAd;
    public com.facebook.ads.InterstitialAd fanInterstitialAd;
    public StartAppAd startAppAd;
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (MainActivity) context;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onCreateView has already filled toolbar by now, so the drawer gets the inflated toolbar.
        activity.setupNavigationDrawer(toolbar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_social, container, false);
        themePref = new ThemePref(getActivity());
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams)
                (appBarLayout = view.findViewById(R.id.tab_appbar_layout)).getLayoutParams();
        layoutParams.setBehavior(new AppBarLayoutBehavior());
        setHasOptionsMenu(true);
        toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.toolbar_title_social);
        activity.setSupportActionBar(toolbar);
        tools = new Tools(getActivity());
        shimmerContainer = view.findViewById(R.id.shimmer_view_container);
        contentLayout = view.findViewById(R.id.lyt_content);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        adsPref = new AdsPref(getActivity());

        //Admob
        if (adsPref.getAdStatus().equals("on") && adsPref.getAdType().equals("admob")) {
            // An interstitial id of "0" skips AdMob even when it is the chosen type. Otherwise
            // loading starts here, and AdmobAdListener receives this fragment for the ad's events.
            if (!adsPref.getAdMobInterstitialId().equals("0")) {
                admobInterstitialAd = new InterstitialAd(getActivity());
                admobInterstitialAd.setAdUnitId(adsPref.getAdMobInterstitialId());
                admobInterstitialAd.loadAd(Tools.getAdRequest(getActivity()));
                admobInterstitialAd.setAdListener(new AdmobAdListener(this));
            }
        }

        //Fan
        else if (adsPref.getAdStatus().equals("on") && adsPref.getAdType().equals("fan")) {
            // The unit id from preferences goes straight to the constructor, and the listener is
            // attached through the built load config before loadAd.
            fanInterstitialAd = new com.facebook.ads.InterstitialAd(getActivity(), adsPref.getFanInterstitialUnitId());
            com.facebook.ads.InterstitialAdListener interstitialAdListener = new FanAdListener(this);
            com.facebook.ads.InterstitialAd.InterstitialLoadAdConfig interstitialAdConfig = fanInterstitialAd
                    .buildLoadAdConfig()
                    .withAdListener(interstitialAdListener)
                    .build();
            fanInterstitialAd.loadAd(interstitialAdConfig);
        }

        //StartApp
        else if (adsPref.getAdStatus().equals("on") && adsPref.getAdType().equals("startapp")) {
            // A StartApp app id of "0" leaves startAppAd null. Otherwise the ad object is only
            // constructed here and not loaded.
            if (!adsPref.getStartappAppID().equals("0")) {
                startAppAd = new StartAppAd(getActivity());
            }
        }

        emptyView = view.findViewById(R.id.lyt_empty);
        noNetworkView = view.findViewById(R.id.lyt_no_network);
        emptyRetryButton = view.findViewById(R.id.btn_empty_retry);
        failedRetryButton = view.findViewById(R.id.btn_failed_retry);
        recyclerView = view.findViewById(R.id.recyclerView);
        // The list starts empty and is handed to the adapter before the first request is sent.
        items = new ArrayList<>();
        adapter = new AdapterSocial(getActivity(), items);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // Starts the first fetch. The request is asynchronous, so the listener and theme lines
        // below still run before its result is handled.
        loadSocialItems();
        emptyRetryButton.setOnClickListener(new ItemClickListener(this));
        failedRetryButton.setOnClickListener(new FragmentClickListener(this));
        swipeRefreshLayout.setOnRefreshListener(new SocialListener(this, ZERO));

        // Only themes 0 and 1 restyle the bars; any other theme keeps the layout's colors.
        if (themePref.getCurrentTheme() == 0) {
            appBarLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorLight));
            toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorLight));
            toolbar.setTitleTextColor(ContextCompat.getColor(getActivity(), R.color.grey));
        } else if (themePref.getCurrentTheme() == 1) {
            appBarLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorBackgroundDark));
            toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorToolbarDark));
            toolbar.setTitleTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        }

        return view;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu, menu);
        super.onCreateOptionsMenu(menu, inflater);

    }
    /**
     * This reads adapter, so it must run after onCreateView has built the adapter, or it throws
     * NullPointerException.
     */
    public void setItemClickListener() {
        adapter.setOnItemClickListener(new FragmentEventListener(this));
    }

    /**
     * A JsonArrayRequest built with only a URL and listeners defaults to GET. Results go to
     * CategoryResponseListener, and failures go to SocialListener with code 1; both hold this
     * fragment.
     */
    public final void loadSocialItems() {
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest("http://api.example/radio_reggaeton_v2//services/api.php?get_social",
                new CategoryResponseListener(this),
                new SocialListener(this, 1));
        MyApplication.getInstance().addToRequestQueue(jsonArrayRequest);
    }

    /**
     * Clears items and shows the loading state at once, then posts ActionRunnable 1500 ms later.
     * new Handler() binds to the calling thread's Looper, so this must be called on a thread that
     * has one, such as the main thread.
     */
    public final void reloadItems() {
        items.clear();
        this.setLoading(true);
        new Handler().postDelayed(new ActionRunnable(this), 1500);
    }


    /**
     * With true, the spinner turns on, the content and both message panels are hidden, and the
     * shimmer is shown and animating. With false, the spinner turns off, the content is shown, and
     * the shimmer is hidden and stopped.
     */
    public final void setLoading(boolean isLoading) {
        if (isLoading) {
            swipeRefreshLayout.setRefreshing(true);
            contentLayout.setVisibility(View.GONE);
            noNetworkView.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            shimmerContainer.setVisibility(View.VISIBLE);
            shimmerContainer.startShimmer();
        } else {
            swipeRefreshLayout.setRefreshing(false);
            contentLayout.setVisibility(View.VISIBLE);
            shimmerContainer.setVisibility(View.GONE);
            shimmerContainer.stopShimmer();
        }
    }

    @Override
    public void onDestroy() {
        // Stops the spinner and the shimmer before teardown; the next stopShimmer repeats what
        // setLoading(false) already did.
        setLoading(false);
        shimmerContainer.stopShimmer();
        super.onDestroy();
    }
}

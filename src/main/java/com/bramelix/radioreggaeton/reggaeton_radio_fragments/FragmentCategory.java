/*
 * Shows a two-column grid of categories fetched as JSON, with a shimmer placeholder while loading,
 * pull-to-refresh, retry buttons and a search item that opens a search fragment. onCreateView sets
 * up an interstitial ad for whichever network the ad settings select. The static
 * showInterstitialAdNetwork shows that ad on every Nth call, using a counter kept in static fields
 * so it outlives single fragment instances. loadCategories hands the Volley response and errors to
 * listeners built on this fragment. reloadCategories clears the list, switches to the loading
 * state and posts DataLoadRunnable after one second.
 */
package com.bramelix.radioreggaeton.reggaeton_radio_fragments;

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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.toolbox.JsonArrayRequest;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.InterstitialAd;
import com.bramelix.radioreggaeton.R;
import com.bramelix.radioreggaeton.reggaeton_radio_activities.MyApplication;
import com.bramelix.radioreggaeton.reggaeton_radio_adapters.AdapterCategory;
import com.bramelix.radioreggaeton.reggaeton_radio_models.ItemCategory;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.AdsPref;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.ItemOffsetDecoration;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.ThemePref;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.Tools;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;
import java.util.List;

import app.listeners.DataLoadRunnable;
import app.listeners.ItemClickListener;
import app.listeners.TargetListener;

import app.listeners3.CategoryResponseListener;
import app.listeners3.FragmentClickListener;
import app.listeners3.FragmentEventListener;
import app.listeners3.CategorySearchListener;
import app.listeners3.InterstitialAdCloseListener;
import app.listeners3.InterstitialDismissListener;

public class FragmentCategory extends Fragment {

    public View noNetworkView, emptyView;
    public Button emptyRetryButton, failedRetryButton;
    public RecyclerView recyclerView;
    public AdapterCategory adapter;
    public List<ItemCategory> items;
    public ShimmerFrameLayout shimmerContainer;
    public RelativeLayout contentLayout;
    public SwipeRefreshLayout swipeRefreshLayout = null;
    /**
     * Ad objects, settings and the counter are static so showInterstitialAdNetwork needs no
     * instance. Each onCreateView replaces the settings and the ad object of the selected network.
     */
    public static InterstitialAd interstitialAd;
    public static com.facebook.ads.InterstitialAd fanInterstitialAd;
    public static StartAppAd startAppAd;
    public ThemePref themePref;
    public static AdsPref adsPref;
    /**
     * The counter starts at 2, so with an interval of 2 the very first call shows an ad. After any
     * show it restarts at 1.
     */
    public static int interstitialAdCounter = 2;
    public Tools tools;

    public FragmentCategory() {
    }

    /**
     * This needs adsPref set by an earlier onCreateView, since adsPref is read first. With
     * interval 3, the first call moves the counter from 2 to 3 without showing; the second call
     * shows and resets it to 1; from then on every third call shows. For AdMob and Facebook the
     * counter moves only while the ad is loaded, but for StartApp it moves on every call.
     */
    public static void showInterstitialAdNetwork() {
        if (adsPref.getAdStatus().equals("on") && adsPref.getAdType().equals("admob")) {
            // A stored id of "0" skips this network entirely and leaves the counter unchanged.
            if (!adsPref.getAdMobInterstitialId().equals("0")) {
                if (FragmentCategory.interstitialAd != null && FragmentCategory.interstitialAd.isLoaded()) {
                    if (interstitialAdCounter == adsPref.getInterstitialAdInterval()) {
                        FragmentCategory.interstitialAd.show();
                        interstitialAdCounter = 1;
                    } else {
                        interstitialAdCounter++;
                    }
                }
            }
        } else if (adsPref.getAdStatus().equals("on") && adsPref.getAdType().equals("fan")) {
            if (!adsPref.getFanInterstitialUnitId().equals("0")) {
                if (FragmentCategory.fanInterstitialAd != null && FragmentCategory.fanInterstitialAd.isAdLoaded()) {
                    if (interstitialAdCounter == adsPref.getInterstitialAdInterval()) {
                        FragmentCategory.fanInterstitialAd.show();
                        interstitialAdCounter = 1;
                    } else {
                        interstitialAdCounter++;
                    }
                }
            }
        } else if (adsPref.getAdStatus().equals("on") && adsPref.getAdType().equals("startapp")) {
            if (!adsPref.getStartappAppID().equals("0")) {
                if (interstitialAdCounter == adsPref.getInterstitialAdInterval()) {
                    // This branch has no loaded check, and onCreateView creates startAppAd only
                    // when the StartApp id is not "0".
                    startAppAd.showAd();
                    interstitialAdCounter = 1;
                } else {
                    interstitialAdCounter++;
                }
            }
        }
    }

    /**
     * The request goes on the application-wide Volley queue. Its response goes to
     * FragmentEventListener and its failures to TargetListener, both holding this fragment.
     */
    public final void loadCategories() {
        JsonArrayRequest jsonNonCacheReq = new JsonArrayRequest("http://api.example/radio_reggaeton_v2//services/api.php?get_category_index&api_key=YOUR_API_KEY",
                new FragmentEventListener(this), new TargetListener(this));

        MyApplication.getInstance().addToRequestQueue(jsonNonCacheReq);
    }

    /**
     * The list is cleared before the loading state is shown. DataLoadRunnable is then posted one
     * second later on a Handler of the calling thread, which must therefore have a Looper.
     */
    public final void reloadCategories() {
        items.clear();
        setLoadingState(true);
        final int DELAY_MILLIS = 1000;
        new Handler().postDelayed(new DataLoadRunnable(this), DELAY_MILLIS);

    }

    /**
     * Turning loading on hides the empty and no-network views. Turning it off shows the content
     * but leaves those two views as they are, so callers decide on them.
     */
    public final void setLoadingState(boolean loading) {
        if (loading) {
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

    // on item list clicked
    public void setItemClickListener() {
        // Taps go to CategoryResponseListener holding this fragment, and the adapter must already
        // exist, so this belongs after onCreateView.
        adapter.setOnItemClickListener(new CategoryResponseListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_category, container, false);
        // This lets onCreateOptionsMenu add the search item.
        setHasOptionsMenu(true);
        tools = new Tools(getActivity());

        shimmerContainer = rootView.findViewById(R.id.shimmer_view_container);
        contentLayout = rootView.findViewById(R.id.lyt_content);
        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);

        themePref = new ThemePref(getActivity());
        // This replaces the static settings read by showInterstitialAdNetwork, so the most
        // recently created fragment's settings apply.
        adsPref = new AdsPref(getActivity());

        if (adsPref.getAdStatus().equals("on") && adsPref.getAdType().equals("admob")) {
            if (!adsPref.getAdMobInterstitialId().equals("0")) {
                // The AdMob interstitial is built only for a non-"0" unit id, loaded with the
                // request from Tools and given InterstitialAdCloseListener for its events.
                interstitialAd = new InterstitialAd(getActivity());
                interstitialAd.setAdUnitId(adsPref.getAdMobInterstitialId());
                interstitialAd.loadAd(Tools.getAdRequest(getActivity()));
                interstitialAd.setAdListener(new InterstitialAdCloseListener(this));
            }
        } else if (adsPref.getAdStatus().equals("on") && adsPref.getAdType().equals("fan")) {
            // The Facebook interstitial is built with whatever unit id is stored, and its listener
            // is attached through the load config rather than a setter.
            fanInterstitialAd = new com.facebook.ads.InterstitialAd(getActivity(), adsPref.getFanInterstitialUnitId());
            com.facebook.ads.InterstitialAdListener interstitialAdListener = new InterstitialDismissListener(this);
            com.facebook.ads.InterstitialAd.InterstitialLoadAdConfig config = fanInterstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build();
            fanInterstitialAd.loadAd(config);
        } else if (adsPref.getAdStatus().equals("on") && adsPref.getAdType().equals("startapp")) {
            if (!adsPref.getStartappAppID().equals("0")) {
                startAppAd = new StartAppAd(getActivity());
            }
        }

        emptyView = rootView.findViewById(R.id.lyt_empty);
        noNetworkView = rootView.findViewById(R.id.lyt_no_network);
        emptyRetryButton = rootView.findViewById(R.id.btn_empty_retry);
        failedRetryButton = rootView.findViewById(R.id.btn_failed_retry);

        recyclerView = rootView.findViewById(R.id.recyclerView);

        items = new ArrayList<>();
        adapter = new AdapterCategory(getActivity(), items);

        // The grid has two fixed columns, and the offset decoration is added only while the
        // fragment has an activity.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setHasFixedSize(true);
        if (getActivity() != null) {
            ItemOffsetDecoration itemOffsetDecoration = new ItemOffsetDecoration(getActivity(), R.dimen.item_offset);
            recyclerView.addItemDecoration(itemOffsetDecoration);
        }

        // set data and list adapter
        recyclerView.setAdapter(adapter);

        // load categories
        loadCategories();

        // The empty retry button, the failed retry button and pull-to-refresh each get their own
        // listener holding this fragment.
        emptyRetryButton.setOnClickListener(new ItemClickListener(this));
        failedRetryButton.setOnClickListener(new FragmentClickListener(this));
        swipeRefreshLayout.setOnRefreshListener(new CategorySearchListener(this));

        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Only theme 0 gets the light menu, and every other value, 2 included, gets the dark one.
        // The ad listeners instead pair 2 with 0.
        if (themePref.getCurrentTheme() == 0) {
            inflater.inflate(R.menu.menu_search_light, menu);
        } else {
            inflater.inflate(R.menu.menu_search_dark, menu);
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The parent fragment is hidden rather than replaced, and the search fragment is added to
        // the shared container. The transaction goes on the back stack, so Back removes the search
        // fragment and shows the parent again. This assumes the fragment is nested in a parent
        // fragment.
        if (item.getItemId() == R.id.search) {
            FragmentManager fm = getParentFragment().getFragmentManager();
            Fragment fragmentSearch = new FragmentSearch();

            FragmentTransaction ft = fm.beginTransaction();
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            ft.hide(getParentFragment());
            ft.add(R.id.fragment_container, fragmentSearch, getString(R.string.menu_search));
            ft.addToBackStack(getString(R.string.menu_search));
            ft.commit();

            return true;
        } else {
            // Returning false leaves items other than search to other handlers.
            return false;
        }
    }

    @Override
    public void onDestroy() {
        // setLoadingState uses the refresh, content and shimmer views, so this relies on
        // onCreateView having run.
        setLoadingState(false);
        shimmerContainer.stopShimmer();
        super.onDestroy();
    }

}

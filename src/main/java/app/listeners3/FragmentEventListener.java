/*
 * Serves as the shared event handler for several fragment screens, each callback casting the
 * stored target to the one fragment type it supports. Refresh reloads a category's radios, and a
 * Volley response fills the category list. A favorite tap starts playback through
 * RadioPlayerService, and an overflow tap in search opens a favorite popup. A social tap opens the
 * link and may show an interstitial, with one click counter per fragment shared by three ad
 * network branches.
 */
package app.listeners3;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupMenu;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.bramelix.radioreggaeton.reggaeton_radio_adapters.AdapterRadio;
import com.bramelix.radioreggaeton.reggaeton_radio_adapters.AdapterSocial;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentCategory;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentCategoryDetail;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentFavorite;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentSearch;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentSocial;
import com.bramelix.radioreggaeton.reggaeton_radio_models.ItemCategory;
import com.bramelix.radioreggaeton.reggaeton_radio_models.ItemRadio;
import com.bramelix.radioreggaeton.reggaeton_radio_models.ItemSocial;
import com.bramelix.radioreggaeton.reggaeton_radio_services.RadioPlayerService;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.Constant;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.DatabaseHandler;
import com.bramelix.radioreggaeton.R;

import java.util.List;

import org.json.JSONArray;

import app.listeners.PopupMenuHelper;

public final class FragmentEventListener
        implements Response.Listener, SwipeRefreshLayout.OnRefreshListener,
        AdapterRadio.OnItemClickListener, AdapterRadio.OnItemOverflowClickListener,
            AdapterSocial.OnItemClickListener
{
    
    /**
     * Set once by whichever constructor ran; each callback below expects one specific fragment
     * type here.
     */
    public final Object target;
    
    public FragmentEventListener(FragmentCategory target) {
        this.target = target;
    }
    
    public FragmentEventListener(FragmentCategoryDetail target) {
        this.target = target;
    }
    
    public FragmentEventListener(FragmentFavorite target) {
        this.target = target;
    }
    
    public FragmentEventListener(FragmentSearch target) {
        this.target = target;
    }
    
    public FragmentEventListener(FragmentSocial target) {
        this.target = target;
    }
    
    /**
     * Pull-to-refresh on the category detail screen; needs a FragmentCategoryDetail target.
     */
    @Override
    public void onRefresh() {
        ((FragmentCategoryDetail) this.target).reloadRadios();
    }
    
    @Override
    public void onResponse(Object object) {
        // Needs a FragmentCategory target. A null response only shows the no-network view, and an
        // empty array shows the empty view but keeps old items. Otherwise the list is refilled in
        // place, the adapter notified and the click listener attached; any non-null response ends
        // loading.
        JSONArray response = (JSONArray) object;
        FragmentCategory category = (FragmentCategory) this.target;
        if (response == null) {
            category.noNetworkView.setVisibility(View.VISIBLE);
        } else {
            // Uses the same underscore naming policy as the other list parsers, with
            // CategoryListTypeToken supplying the element type.
            List<ItemCategory> items = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create().fromJson(response.toString(), new CategoryListTypeToken(category).getType());
            if (items.size() == 0) {
                category.emptyView.setVisibility(View.VISIBLE);
            } else {
                category.items.clear();
                category.items.addAll(items);
    
                category.adapter.notifyDataSetChanged();
                category.emptyView.setVisibility(View.GONE);
                category.setItemClickListener();
            }
            category.noNetworkView.setVisibility(View.GONE);
            category.setLoadingState(false);
        }
    }
    
    @Override
    public void onItemClick(View view, ItemRadio radio, int position) {
        // Needs a FragmentFavorite target and an attached activity.
        FragmentFavorite favorite = (FragmentFavorite) this.target;
        // The favorites become the shared playlist before the lookup below, so position must be a
        // valid index into them.
        Constant.item_radio.clear();
        Constant.item_radio.addAll(favorite.items);
    
        // Constant.position is stored alongside the playlist, and the service is initialized with
        // that item before the play intent starts it.
        Constant.position = position;
        Intent intent = new Intent(favorite.getActivity(), RadioPlayerService.class);
        RadioPlayerService.createInstance().initialize(favorite.getActivity(), Constant.item_radio.get(position));
        intent.setAction("com.example.radioreggaeton.action.PLAY");
        favorite.getActivity().startService(intent);
    }
    
    @Override
    public void onItemOverflowClick(View view, ItemRadio radio, int position) {
        // Needs a FragmentSearch target; the popup anchors to the tapped overflow view, and its
        // item clicks go to FavoriteMenuClickListener for this radio.
        FragmentSearch search = (FragmentSearch) this.target;
        PopupMenu popupMenu = new PopupMenu(search.getActivity(), view);
        popupMenu.getMenuInflater().inflate(R.menu.menu_popup, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new FavoriteMenuClickListener(search, radio));
        popupMenu.show();
    
        // favorite menu title depends on whether the radio is already a favorite
        search.databaseHandler = new DatabaseHandler(search.getActivity());
        // Looks up favorite rows for this radio id. No rows gives the set-favorite title, a
        // matching first row gives the unset title, and a non-matching row leaves
        // favoriteMenuTitle as it was.
        List<ItemRadio> data = search.databaseHandler.getFavRow(radio.getRadio_id());
        if (data.size() == 0) {
            search.favoriteMenuTitle = PopupMenuHelper.setItemTitleAndGet(
                    popupMenu
                    , R.id.menu_context_favorite
                    , R.string.option_set_favorite
                    , R.id.menu_context_favorite
            );
        } else {
            if (data.get(0).getRadio_id().equals(radio.getRadio_id())) {
                search.favoriteMenuTitle = PopupMenuHelper.setItemTitleAndGet(
                        popupMenu
                        , R.id.menu_context_favorite
                        , R.string.option_unset_favorite
                        , R.id.menu_context_favorite
                );
            }
        }
    }
    
    @Override
    public void onItemClick(View view, ItemSocial social, int position) {
        
        FragmentSocial fragmentSocial = (FragmentSocial) this.target;
        // The link is opened first, before any ad branch runs.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(social.getUrl()));
        fragmentSocial.startActivity(intent);
        // Only one branch runs, chosen by ad type while ads are on; an ad unit or app id of "0"
        // skips ads entirely and leaves the counter unchanged.
        if (fragmentSocial.adsPref.getAdStatus().equals("on") &&
                fragmentSocial.adsPref.getAdType().equals("admob")) {
            if (!fragmentSocial.adsPref.getAdMobInterstitialId().equals("0")) {
                /*
                 * If interstitialAd is loaded
                 * and if the click counter is equal to ad interval
                 * then show the ad
                 */
                if (fragmentSocial.admobInterstitialAd != null &&
                        fragmentSocial.admobInterstitialAd.isLoaded())
                {
                    // interstitialAdCounter counts clicks; when it reaches the interval the ad shows
                    // and the count goes back to 1. With interval 3 an ad shows on every third click
                    // while loaded.
                    if (fragmentSocial.interstitialAdCounter == fragmentSocial.adsPref.getInterstitialAdInterval()) {
                        fragmentSocial.admobInterstitialAd.show();
                        fragmentSocial.interstitialAdCounter = 1;
                    } else  {
                        fragmentSocial.interstitialAdCounter++;
                    }
                }
            }
        } else if (fragmentSocial.adsPref.getAdStatus().equals("on") &&
                        fragmentSocial.adsPref.getAdType().equals("fan")) {
            if (!fragmentSocial.adsPref.getFanInterstitialUnitId().equals("0")) {
                // As with AdMob, a missing or unloaded ad leaves the counter unchanged, so clicks
                // only count while an ad is ready.
                if (fragmentSocial.fanInterstitialAd != null &&
                        fragmentSocial.fanInterstitialAd.isAdLoaded()) {
                    if (fragmentSocial.interstitialAdCounter == fragmentSocial.adsPref.getInterstitialAdInterval()) {
                        fragmentSocial.fanInterstitialAd.show();
                        fragmentSocial.interstitialAdCounter = 1;
                    } else {
                        fragmentSocial.interstitialAdCounter++;
                    }
                }
            }
        } else if (fragmentSocial.adsPref.getAdStatus().equals("on") &&
                        fragmentSocial.adsPref.getAdType().equals("startapp")) {
            if (!fragmentSocial.adsPref.getStartappAppID().equals("0")) {
                // This branch checks no loaded state, so the counter moves on every click; with
                // interval 2 and a counter starting at 1, the ad is requested on clicks 2, 4 and
                // 6.
                if (fragmentSocial.interstitialAdCounter == fragmentSocial.adsPref.getInterstitialAdInterval()) {
                    fragmentSocial.startAppAd.showAd();
                    fragmentSocial.interstitialAdCounter = 1;
                } else {
                    fragmentSocial.interstitialAdCounter++;
                }
            }
        }
    }
}

/*
 * Serves the category detail fragment in two roles through one class. As the row click handler it
 * builds the favourite popup. As a Volley error listener it switches the screen to its no-network
 * state. Both roles write into fields of the same fragment.
 */
package app.listeners3;

import android.view.View;
import android.widget.PopupMenu;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bramelix.radioreggaeton.R;
import com.bramelix.radioreggaeton.reggaeton_radio_adapters.AdapterCategoryDetail;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentCategoryDetail;
import com.bramelix.radioreggaeton.reggaeton_radio_models.ItemRadio;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.DatabaseHandler;

import app.listeners.PopupMenuHelper;

/**
 * Mode 0: a row's overflow menu in the category detail. Mode 1: a failed request shows the
 * no-network view.
 */
public final class DetailListener implements AdapterCategoryDetail.OnItemClickListener, Response.ErrorListener {

    public final FragmentCategoryDetail detail;

    // The mode only tells the two registrations apart; each role has its own callback.
    public DetailListener(FragmentCategoryDetail fragmentCategoryDetail, int mode) {
        this.detail = fragmentCategoryDetail;
    }

    @Override
    public void onItemClick(View view, ItemRadio radio, int position) {
        PopupMenu popupMenu = new PopupMenu(detail.getActivity(), view);
        popupMenu.getMenuInflater().inflate(R.menu.menu_popup, popupMenu.getMenu());
        // The menu listener gets the fragment and the tapped station, so it can save or delete
        // that station itself.
        popupMenu.setOnMenuItemClickListener(new FavoriteMenuClickListener(detail, radio));
        popupMenu.show();
        // A new handler is stored on the fragment on each click, so the fragment's databaseHandler
        // is the one used for the latest menu.
        detail.databaseHandler = new DatabaseHandler(detail.getActivity());
        // The title comes from the saved state: a station already in favourites gets the unset
        // label, and any other station gets the set label. FavoriteMenuClickListener later
        // compares the item's title with the set label to choose between adding and removing.
        detail.favoriteMenuTitle = PopupMenuHelper.setItemTitleAndGet(popupMenu, R.id.menu_context_favorite,
                detail.databaseHandler.checkFav(radio.getRadio_id()) ? R.string.option_unset_favorite : R.string.option_set_favorite,
                R.id.menu_context_favorite);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The fragment's no-network view is made visible and its loading state is set to false,
        // whatever the error was.
        detail.noNetworkView.setVisibility(View.VISIBLE);
        detail.setLoadingState(false);
    }
}

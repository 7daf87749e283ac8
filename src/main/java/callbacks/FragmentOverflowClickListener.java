/*
 * Builds the favourite popup for a row of the radio list. It inflates the shared popup menu, hands
 * its clicks to FavoriteMenuClickListener, then sets the favourite item's title from the database.
 * The handler and the chosen title are kept in the fragment's fields.
 */
package callbacks;

import android.view.View;
import android.widget.PopupMenu;

import com.bramelix.radioreggaeton.R;
import com.bramelix.radioreggaeton.reggaeton_radio_adapters.AdapterRadio;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentRadio;
import com.bramelix.radioreggaeton.reggaeton_radio_models.ItemRadio;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.DatabaseHandler;

import app.listeners.PopupMenuHelper;
import app.listeners3.FavoriteMenuClickListener;

/**
 * A recent row's overflow menu: one item that sets or unsets the station as a favourite.
 */
public final class FragmentOverflowClickListener implements AdapterRadio.OnItemOverflowClickListener {

    public final FragmentRadio fragment;

    public FragmentOverflowClickListener(FragmentRadio fragmentRadio) {
        this.fragment = fragmentRadio;
    }

    @Override
    public void onItemOverflowClick(View view, ItemRadio radio, int position) {
        PopupMenu popupMenu = new PopupMenu(fragment.getActivity(), view);
        popupMenu.getMenuInflater().inflate(R.menu.menu_popup, popupMenu.getMenu());
        // The click listener gets the fragment and this row's station, so the add or remove acts
        // on the tapped station.
        popupMenu.setOnMenuItemClickListener(new FavoriteMenuClickListener(fragment, radio));
        popupMenu.show();
        // A new handler per click replaces the fragment's previous one.
        fragment.databaseHandler = new DatabaseHandler(fragment.getActivity());
        // checkFav looks for rows with this radio_id. For example, a saved station gets
        // option_unset_favorite, so the next tap on the item removes it; an unsaved one gets
        // option_set_favorite and is added.
        fragment.favoriteMenuTitle = PopupMenuHelper.setItemTitleAndGet(popupMenu, R.id.menu_context_favorite,
                fragment.databaseHandler.checkFav(radio.getRadio_id()) ? R.string.option_unset_favorite : R.string.option_set_favorite,
                R.id.menu_context_favorite);
    }
}

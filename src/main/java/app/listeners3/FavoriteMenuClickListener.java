package app.listeners3;

import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bramelix.radioreggaeton.R;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentFavorite;
import com.bramelix.radioreggaeton.reggaeton_radio_models.ItemRadio;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.DatabaseHandler;

/**
 * A row's favourite menu item: adds the station when the item offers to set it, removes it
 * otherwise. The favourites list is rebuilt when the change is made from it.
 */
public final class FavoriteMenuClickListener implements PopupMenu.OnMenuItemClickListener {

    public final Fragment fragment;
    public final ItemRadio radio;

    public FavoriteMenuClickListener(Fragment fragment, ItemRadio radio) {
        this.fragment = fragment;
        this.radio = radio;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // A new handler is built for each click from the fragment's activity.
        DatabaseHandler databaseHandler = new DatabaseHandler(fragment.getActivity());
        // Add or remove depends only on the title text set when the menu opened, and any title
        // other than option_set_favorite removes.
        if (item.getTitle().toString().equals(fragment.getString(R.string.option_set_favorite))) {
            databaseHandler.AddtoFavorite(radio);
            Toast.makeText(fragment.getActivity(), R.string.favorite_added, Toast.LENGTH_SHORT).show();
        } else {
            databaseHandler.RemoveFav(radio);
            Toast.makeText(fragment.getActivity(), R.string.favorite_removed, Toast.LENGTH_SHORT).show();
        }
        // Only FragmentFavorite rebuilds its list; other fragments keep showing their rows as they
        // were.
        if (fragment instanceof FragmentFavorite) ((FragmentFavorite) fragment).refreshFragment();
        return true;
    }
}

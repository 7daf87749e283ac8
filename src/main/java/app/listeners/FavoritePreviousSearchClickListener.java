/*
 * Combines three click actions chosen by mode: toggling the current radio as a favorite, calling
 * changeTrack with FALSE, and starting a search. The MainActivity constructor takes mode 0 or 1
 * from the caller, while the FragmentSearch constructor fixes mode 2. The favorite toggle reads
 * the current radio from the shared Constant.item_radio list at Constant.position, so that list
 * and index must be set before such a click.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.bramelix.radioreggaeton.reggaeton_radio_activities.MainActivity;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentSearch;
import com.bramelix.radioreggaeton.reggaeton_radio_models.ItemRadio;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.Constant;
import com.bramelix.radioreggaeton.R;

import java.util.List;

public final class FavoritePreviousSearchClickListener implements View.OnClickListener {

    public final int mode;
    public final Object target;

    public FavoritePreviousSearchClickListener(final MainActivity activity, final int mode) {
        this.mode = mode;
        this.target = activity;
    }

    public FavoritePreviousSearchClickListener(final FragmentSearch fragment) {
        this.mode = 2;
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
        // A MainActivity built with a mode other than 0 or 1 reaches the default branch and fails
        // the FragmentSearch cast.
        switch (this.mode) {
            case 0:
                // adding and removing favorite
                final MainActivity activity = (MainActivity) this.target;
                // Without a connection the click does nothing and shows no message.
                if (activity.tools.isNetworkAvailable()) { // Check for Internet Connection
                    List<ItemRadio> list = activity.databaseHandler.getFavRow(Constant.item_radio.get(Constant.position).getRadio_id());
                    // If no row is stored for this radio id, it is not a favorite yet. The full
                    // item is copied into the database and the star icon turns filled.
                    if (list.size() == 0) {
                        activity.databaseHandler.AddtoFavorite(new ItemRadio(Constant.item_radio.get(Constant.position).getRadio_id(),
                                Constant.item_radio.get(Constant.position).getRadio_name(),
                                Constant.item_radio.get(Constant.position).getRadio_image(),
                                Constant.item_radio.get(Constant.position).getRadio_url(),
                                Constant.item_radio.get(Constant.position).getCategory_name()));
                        Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.favorite_added), Toast.LENGTH_SHORT).show();
                        activity.favoriteButton.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_star_white));
                    } else {
                        // Removal happens only when the first returned row has the same id. The
                        // delete needs only the id, so a one-argument ItemRadio is built.
                        if (list.get(0).getRadio_id().equals(Constant.item_radio.get(Constant.position).getRadio_id())) {
                            activity.databaseHandler.RemoveFav(new ItemRadio(Constant.item_radio.get(Constant.position).getRadio_id()));
                            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.favorite_removed), Toast.LENGTH_SHORT).show();
                            activity.favoriteButton.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_star_outline));
                        }
                    }
                }
                break;
            case 1:
                final MainActivity activity1 = (MainActivity) this.target;
                activity1.changeTrack(Boolean.FALSE);
                break;
            default:
                final FragmentSearch fragment = (FragmentSearch) this.target;
                fragment.search();
                break;
        }
    }
}

/*
 * One listener type serving three callers, each through the interface method that matches its
 * constructor's target. For MainActivity it stores a loaded consent form and shows it when consent
 * is required. For FragmentCategory, a Volley request error shows the no-network view and ends
 * loading. For FragmentFavorite, an overflow tap opens a popup menu whose favourite item is titled
 * from the database. Calling a method with a different kind of target fails at the cast.
 */
package app.listeners;

import android.view.View;
import android.widget.PopupMenu;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import app.listeners3.FavoriteMenuClickListener;
import com.bramelix.radioreggaeton.reggaeton_radio_activities.MainActivity;
import com.bramelix.radioreggaeton.reggaeton_radio_adapters.AdapterRadio;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentCategory;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentFavorite;
import com.bramelix.radioreggaeton.reggaeton_radio_models.ItemRadio;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.DatabaseHandler;
import com.bramelix.radioreggaeton.R;

import java.util.List;

public final class TargetListener implements UserMessagingPlatform.OnConsentFormLoadSuccessListener, Response.ErrorListener, AdapterRadio.OnItemOverflowClickListener {
    public final Object target;

    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        MainActivity activity = (MainActivity) this.target;
        activity.consentForm = consentForm;
        // The form is shown only when consent is required. For any other status it is stored
        // without being shown.
        if (activity.consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
            // Dismissing the form calls the activity's loadForm through ConsentDismissedListener.
            consentForm.show(activity, new ConsentDismissedListener(activity));
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        FragmentCategory fragmentCategory = (FragmentCategory) this.target;
        fragmentCategory.noNetworkView.setVisibility(View.VISIBLE);
        // The no-network view is shown and loading is switched off, whatever the error.
        fragmentCategory.setLoadingState(false);
    }

    @Override
    public void onItemOverflowClick(View view, ItemRadio radio, int position) {
        FragmentFavorite fragmentFavorite = (FragmentFavorite) this.target;
        PopupMenu popupMenu = new PopupMenu(fragmentFavorite.getActivity(), view);
        popupMenu.getMenuInflater().inflate(R.menu.menu_popup, popupMenu.getMenu());
        // Menu item clicks go to FavoriteMenuClickListener with this radio.
        popupMenu.setOnMenuItemClickListener(new FavoriteMenuClickListener(fragmentFavorite, radio));
        popupMenu.show();
        // A new DatabaseHandler replaces the fragment's field on each tap. The favourite lookup
        // runs after show, so the title is set on a menu that is already visible.
        fragmentFavorite.databaseHandler = new DatabaseHandler(fragmentFavorite.getActivity());
        List<ItemRadio> radioList = fragmentFavorite.databaseHandler.getFavRow(radio.getRadio_id());
        // With no favourite row the menu offers "set favorite". Otherwise it offers "unset" only
        // when the first row's ID equals this radio's; in any other case favoriteMenuTitle keeps
        // its previous value.
        if (radioList.size() == 0) {
            fragmentFavorite.favoriteMenuTitle = PopupMenuHelper.setItemTitleAndGet(popupMenu, R.id.menu_context_favorite, R.string.option_set_favorite, R.id.menu_context_favorite);
        } else if (radioList.get(0).getRadio_id().equals(radio.getRadio_id())) {
            fragmentFavorite.favoriteMenuTitle = PopupMenuHelper.setItemTitleAndGet(popupMenu, R.id.menu_context_favorite, R.string.option_unset_favorite, R.id.menu_context_favorite);
        }
    }

    public TargetListener(MainActivity activity) {
        this.target = activity;
    }

    public TargetListener(FragmentCategory fragmentCategory) {
        this.target = fragmentCategory;
    }

    public TargetListener(FragmentFavorite fragmentFavorite) {
        this.target = fragmentFavorite;
    }
}

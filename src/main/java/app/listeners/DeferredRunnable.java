/*
 * Runnable that carries a target and one argument and, when run, performs the deferred step chosen
 * by its kind code. Kind 0 restarts the sleep countdown on a label if the sleep timer is on. Kind
 * 1 opens a category detail fragment over the category list. Kind 2 starts a search task for a
 * query. Kind 3 applies stream metadata to the shown song name and the player. Each constructor
 * pairs its kind with the target and argument types that run casts them to.
 */
package app.listeners;

import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bramelix.radioreggaeton.reggaeton_radio_activities.MainActivity;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentCategory;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentCategoryDetail;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentSearch;
import com.bramelix.radioreggaeton.reggaeton_radio_models.ItemCategory;
import com.bramelix.radioreggaeton.reggaeton_radio_services.IcyMetadataHandler;
import com.bramelix.radioreggaeton.reggaeton_radio_services.RadioPlayerService;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.Constant;
import com.bramelix.radioreggaeton.R;

import saschpe.exoplayer2.ext.icy.IcyHttpDataSource;

public final class DeferredRunnable implements Runnable {
    /**
     * Ranges from 0 to 3 and is set only by the constructors; run casts target and argument by it.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public final void run() {
        // Starts null and stays null in kind 1 when the category fragment has no parent fragment.
        FragmentManager fragmentManager = null;
        switch (this.kind) {
            case 0:
                MainActivity activity = (MainActivity) this.target;
                TextView label = (TextView) this.argument;
                if (activity.sharedPref.getIsSleepTimeOn()) {
                    // The countdown uses the sleep time stored in shared preferences. When the
                    // timer is off, nothing happens.
                    activity.startCountdown(label, activity.sharedPref.getSleepTime());
                    return;
                }
                return;
            case 1:
                FragmentCategory fragmentCategory = (FragmentCategory) this.target;
                ItemCategory itemCategory = (ItemCategory) this.argument;
                if (fragmentCategory.getParentFragment() != null) {
                    fragmentManager = fragmentCategory.getParentFragment().getFragmentManager();
                }
                Fragment fragmentCategoryDetail = new FragmentCategoryDetail();
                Bundle bundle = new Bundle();
                // The detail fragment receives the category's id and name under the keys
                // "category_id" and "category_name".
                bundle.putString("category_id", itemCategory.getCid());
                bundle.putString("category_name", itemCategory.getCategory_name());
                fragmentCategoryDetail.setArguments(bundle);
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                // The parent is hidden rather than removed, and the transaction is pushed on the
                // back stack under the category name, so going back pops the detail and shows the
                // parent again.
                ft.hide(fragmentCategory.getParentFragment());
                ft.add(R.id.fragment_container, fragmentCategoryDetail, itemCategory.getCategory_name());
                ft.addToBackStack(itemCategory.getCategory_name());
                ft.commit();
                return;
            case 2:
                FragmentSearch fragmentSearch = (FragmentSearch) this.target;
                String str = (String) this.argument;
                // The query passes through Uri.encode before it is appended as the search
                // parameter, so for example "salsa & bachata" is sent as salsa%20%26%20bachata and
                // its ampersand cannot split the query string.
                fragmentSearch.new SearchTask().execute("http://server.example/radio_reggaeton_v2//services/api.php?search=" + Uri.encode(str) + "&api_key=YOUR_API_KEY");
                return;
            default:
                IcyMetadataHandler icyMetadataHandler = (IcyMetadataHandler) this.target;
                IcyHttpDataSource.IcyMetadata icyMetadata = (IcyHttpDataSource.IcyMetadata) this.argument;
                // An empty stream title makes the song name fall back to the category name of the
                // radio at Constant.position in Constant.item_radio, and the player is left
                // untouched.
                if ("".equalsIgnoreCase(icyMetadata.getStreamTitle())) {
                    ((MainActivity) RadioPlayerService.context).changeSongName(Constant.item_radio.get(Constant.position).getCategory_name());
                } else {
                    ((MainActivity) RadioPlayerService.context).changeSongName(icyMetadata.getStreamTitle());
                    // With a title present, the player is created when the service has none yet,
                    // and is updated otherwise.
                    if (icyMetadataHandler.service.exoPlayer == null) {
                        RadioPlayerService.initPlayer(icyMetadataHandler.service);
                        return;
                    } else {
                        RadioPlayerService.updatePlayer(icyMetadataHandler.service);
                        return;
                    }
                }
                return;
        }
    }

    public DeferredRunnable(MainActivity activity, TextView textView) {
        this.kind = 0;
        this.target = activity;
        this.argument = textView;
    }

    public DeferredRunnable(FragmentCategory fragmentCategory, ItemCategory itemCategory) {
        this.kind = 1;
        this.target = fragmentCategory;
        this.argument = itemCategory;
    }

    public DeferredRunnable(FragmentSearch fragmentSearch, String str) {
        this.kind = 2;
        this.target = fragmentSearch;
        this.argument = str;
    }

    public DeferredRunnable(IcyMetadataHandler icyMetadataHandler, IcyHttpDataSource.IcyMetadata icyMetadata) {
        this.kind = 3;
        this.target = icyMetadataHandler;
        this.argument = icyMetadata;
    }
}

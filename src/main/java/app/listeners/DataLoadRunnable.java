/*
 * Runs a deferred data load for whichever screen built it. The constructor fixes mode at 0 for the
 * web view activity, 1 for the category fragment and 2 for the radio fragment. Both fragment
 * branches check the network first. When offline, they switch off the loading state and show the
 * no-network view instead of loading.
 */
package app.listeners;

import android.view.View;

import com.bramelix.radioreggaeton.reggaeton_radio_activities.ActivityWebView;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentCategory;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentRadio;

public final class DataLoadRunnable implements Runnable {

    public final int mode;
    public final Object target;

    public DataLoadRunnable(final ActivityWebView instance) {
        this.mode = 0;
        this.target = instance;
    }

    public DataLoadRunnable(final FragmentCategory instance) {
        this.mode = 1;
        this.target = instance;
    }

    public DataLoadRunnable(final FragmentRadio instance) {
        this.mode = 2;
        this.target = instance;
    }

    @Override
    public final void run() {
        // The constructors always pair mode with target, so each cast below matches the stored
        // object.
        switch (this.mode) {
            case 0:
                final ActivityWebView activity = (ActivityWebView) this.target;
                activity.loadData();
                break;
            case 1:
                final FragmentCategory fragmentCategory = (FragmentCategory) this.target;
                if (fragmentCategory.tools.isNetworkAvailable()) { // Check for Internet Connection
                    fragmentCategory.loadCategories();
                } else {
                    fragmentCategory.setLoadingState(false);
                    fragmentCategory.noNetworkView.setVisibility(View.VISIBLE); // show no network page
                }
                break;
            default:
                final FragmentRadio fragmentRadio = (FragmentRadio) this.target;
                if (fragmentRadio.tools.isNetworkAvailable()) { // Check for Internet Connection
                    fragmentRadio.loadRadios();
                    // adapterRadio is static, so these notifications reach the single adapter
                    // shared through the class. The range covers every current item; for example,
                    // 12 items report positions 0 to 11 as inserted.
                    FragmentRadio.adapterRadio.notifyDataSetChanged();
                    FragmentRadio.adapterRadio.notifyItemRangeInserted(0, fragmentRadio.items.size());
                } else {
                    fragmentRadio.noNetworkView.setVisibility(View.VISIBLE); // show no network page
                    fragmentRadio.setLoading(false);
                }
                break;
        }
    }
}

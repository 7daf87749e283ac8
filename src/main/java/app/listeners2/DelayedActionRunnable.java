/*
 * Deferred action run from a Handler post, with mode fixed by the constructor. For AdapterSocial
 * it clears the clicked flag, which ends the click guard. For FragmentCategoryDetail it either
 * loads radios or shows the offline state.
 */
package app.listeners2;

import android.view.View;

import com.bramelix.radioreggaeton.reggaeton_radio_adapters.AdapterSocial;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentCategoryDetail;

public final class DelayedActionRunnable implements Runnable {

    public final Object target;

    public DelayedActionRunnable(AdapterSocial target) {
        mode = 0;

        this.target = target;
    }

    public DelayedActionRunnable(FragmentCategoryDetail target) {
        mode = 1;

        this.target = target;
    }

    public final int mode;

    @Override
    public final void run() {
        switch (mode) {

            case 0:

                final AdapterSocial adapterSocial = (AdapterSocial) target;
                adapterSocial.clicked = false;

                break;

            default:

                final FragmentCategoryDetail categoryDetail = (FragmentCategoryDetail) target;
                // Without a network connection, the loading state is turned off and the no-network
                // view is shown instead of starting a load.
                if (categoryDetail.tools.isNetworkAvailable()) {

                    categoryDetail.loadRadios();

                } else {

                    categoryDetail.setLoadingState(false);
                    categoryDetail.noNetworkView.setVisibility(View.VISIBLE);
                }

                break;
        }
    }

}

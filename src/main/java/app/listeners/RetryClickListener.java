/*
 * Retry handler for two screens. Mode 0, set by the web view constructor, swaps the error view for
 * the content view and shows the data again; mode 1 reloads the radio fragment's list.
 */
package app.listeners;

import android.view.View;

import com.bramelix.radioreggaeton.reggaeton_radio_activities.ActivityWebView;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentRadio;

public final class RetryClickListener implements View.OnClickListener {

    public final int mode;
    public final Object target;

    public RetryClickListener(final ActivityWebView activity) {
        this.mode = 0;
        this.target = activity;
    }

    public RetryClickListener(final FragmentRadio fragment) {
        this.mode = 1;
        this.target = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            case 0:
                final ActivityWebView activity = (ActivityWebView) this.target;
                // The views are reset to the content state before displayData is called again.
                activity.errorView.setVisibility(View.GONE);
                activity.contentView.setVisibility(View.VISIBLE);
                activity.displayData();
                break;
            default:
                final FragmentRadio fragment = (FragmentRadio) this.target;
                fragment.reloadRadios();
                break;
        }
    }
}

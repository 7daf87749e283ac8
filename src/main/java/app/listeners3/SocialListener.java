package app.listeners3;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentSocial;

/**
 * Mode 0: pull to refresh reloads the links. Mode 1: a failed request shows the no-network view.
 */
public final class SocialListener implements SwipeRefreshLayout.OnRefreshListener, Response.ErrorListener {

    public final FragmentSocial social;

    // The mode only tells the two registrations apart; each role has its own callback.
    public SocialListener(FragmentSocial fragmentSocial, int mode) {
        this.social = fragmentSocial;
    }

    @Override
    public void onRefresh() {
        // Each pull calls reloadItems directly, and the listener keeps no state of its own.
        social.reloadItems();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        social.noNetworkView.setVisibility(View.VISIBLE);
        // Loading ends on any Volley error, after the no-network view is shown.
        social.setLoading(false);
    }
}

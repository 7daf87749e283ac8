/*
 * Requests a new AdMob interstitial into the static FragmentCategory.interstitialAd whenever the
 * shown one is closed, so a fresh ad is loading for the next show.
 */
package app.listeners3;

import com.google.android.gms.ads.AdListener;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentCategory;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.Tools;

public class InterstitialAdCloseListener extends AdListener {
        
        /*
         * Reloads the interstitial ad once it has been closed
         * */
        
        public final FragmentCategory category;
        
        public InterstitialAdCloseListener(FragmentCategory fragmentCategory) {
            super();
            this.category = fragmentCategory;
        }
        
        @Override
        public void onAdClosed() {
            // The request is built from the held fragment's activity, which is the only use of
            // that field.
            FragmentCategory.interstitialAd.loadAd(Tools.getAdRequest(category.getActivity()));
        }
    }

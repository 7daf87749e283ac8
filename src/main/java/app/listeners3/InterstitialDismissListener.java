/*
 * Reloads the shared FragmentCategory.fanInterstitialAd each time the interstitial is dismissed,
 * keeping a fresh ad queued; the constructor's fragment argument is not stored.
 */
package app.listeners3;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentCategory;

public class InterstitialDismissListener implements InterstitialAdListener {
       
        public InterstitialDismissListener(FragmentCategory fragmentCategory) {}
    
        @Override
        public void onInterstitialDismissed(Ad ad) {
            FragmentCategory.fanInterstitialAd.loadAd();
        }
        
        /**
         * Load errors and the remaining callbacks are no-ops, so a failed load is not retried
         * here.
         */
        @Override
        public void onError(Ad ad, AdError adError) {
        
        }
        
        @Override
    public void onAdLoaded(Ad ad) {
    }
    
        @Override
        public void onAdClicked(Ad ad) {
        
        }
        
        @Override
    public void onLoggingImpression(Ad ad) {
    }
    
        @Override
        public void onInterstitialDisplayed(Ad ad) {
        
        }
    }

package bhojpuri.hot.song.Activity;

import android.util.Log;

import bhojpuri.hot.song.util.AdManager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Interstitial listener for MainActivity. A loaded ad is published to AdManager.
 */
class MainInterstitialListener implements InterstitialAdListener {

    private final MainActivity parent;

    MainInterstitialListener(MainActivity parent) {
        this.parent = parent;
    }

    @Override
    // Interstitial ad is loaded and ready to be displayed
    public void onAdLoaded(Ad ad) {
        // Reads parent.interstitialAd at load time, so if that field was replaced, the newer ad is
        // stored.
        AdManager.getInstance().setInterstitialAd(parent.interstitialAd);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial displayed callback
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback
    }

    /**
     * Errors are only logged and the ad in AdManager is left as it was.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
        Log.e("MyTags", "Interstitial onError: " + adError.getErrorMessage());
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
    }
}

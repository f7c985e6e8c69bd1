/*
 * Listens to a com.facebook.ads interstitial requested by ListAllDataActivity; when it loads, that
 * instance is handed to the AdManager singleton. Errors are only logged under the CheckError tag.
 * Display, dismissal, click and impression events are ignored, so nothing here shows the ad or
 * requests another.
 */
package bhojpuri.hot.song.Activity;

import android.util.Log;

import bhojpuri.hot.song.util.AdManager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

class ListAllInterstitialListener implements InterstitialAdListener {

    private final ListAllDataActivity parent;
    /**
     * The interstitial this listener was made for; it is stored instead of the callback's Ad
     * argument, so AdManager gets the typed InterstitialAd.
     */
    private final InterstitialAd interstitialAd;

    ListAllInterstitialListener(ListAllDataActivity parent, InterstitialAd interstitialAd) {

        this.parent = parent;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial displayed callback
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
        Log.e("CheckError", "Interstitial onError: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
        AdManager.getInstance().setInterstitialAd(interstitialAd);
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

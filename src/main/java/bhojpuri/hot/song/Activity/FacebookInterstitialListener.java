/*
 * Facebook counterpart of the AdMob interstitial listener: when the wrapped ad reports it has
 * loaded, that ad is registered with AdManager. Errors only log the message, and the remaining
 * callbacks are empty.
 */
package bhojpuri.hot.song.Activity;

import android.util.Log;

import bhojpuri.hot.song.util.AdManager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

class FacebookInterstitialListener implements InterstitialAdListener {
    // Data
    final SingleVideoActivity activity;
    final InterstitialAd ad;


    // Constructor
    FacebookInterstitialListener(SingleVideoActivity sva, InterstitialAd fbIA)
    {
        activity = sva;
        ad = fbIA;
    }


    @Override
    public void onInterstitialDisplayed(Ad ad) { }

    @Override
    public void onInterstitialDismissed(Ad ad) { }

    @Override
    public void onError(Ad ad, AdError adError)
    {
        Log.e("CheckError", "Interstitial onError: " + adError.getErrorMessage());
    }

    /**
     * The callback parameter shadows the field, so this.ad is what passes the interstitial given
     * at construction rather than the Ad argument.
     */
    @Override
    public void onAdLoaded(Ad ad) { AdManager.getInstance().setInterstitialAd(this.ad); }

    @Override
    public void onLoggingImpression(Ad ad) { }

    @Override
    public void onAdClicked(Ad ad) { }
}

/*
 * Hands a loaded AdMob interstitial to the AdManager singleton. A load failure only writes its
 * numeric error code to the log. The opening, leaving, closing and click callbacks do nothing, so
 * the listener keeps no state beyond the two references given at construction.
 */
package bhojpuri.hot.song.Activity;

import android.util.Log;

import bhojpuri.hot.song.util.AdManager;

import com.google.android.gms.ads.AdListener;

/**
 * Registers the AdMob interstitial with AdManager when it has loaded; failures only log their
 * numeric code.
 */
class AdMobInterstitialListener extends AdListener
{
    // Data
    final SingleVideoActivity activity;
    final com.google.android.gms.ads.InterstitialAd interstitial;



    // Constructor
    AdMobInterstitialListener(SingleVideoActivity sva, com.google.android.gms.ads.InterstitialAd adMobInterstitial) { activity = sva; interstitial = adMobInterstitial; }


    /**
     * Passes the interstitial given to the constructor, not a fresh one, so AdManager receives
     * only an ad this listener saw finish loading.
     */
    @Override
    public void onAdLoaded() { AdManager.getInstance().setAdMobInterstitial(interstitial); }

    @Override
    public void onAdFailedToLoad(int errorCode) { Log.e("MyAds", "Inter issue admob" + errorCode); }

    @Override
    public void onAdOpened() { }

    @Override
    public void onAdLeftApplication() { }

    @Override
    public void onAdClosed() { }

    @Override
    public void onAdClicked() { }
}

/*
 * Watches an AdMob interstitial requested for MainActivity and passes that instance to the
 * AdManager singleton once it has loaded, so later ad-showing code can use it.
 */
package bhojpuri.hot.song.Activity;

import android.util.Log;

import bhojpuri.hot.song.util.AdManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

/**
 * AdMob listener for MainActivity. Only onAdLoaded() stores anything, and the rest do nothing.
 */
class MainAdMobCallback extends AdListener {

    private final MainActivity parent;
    private final InterstitialAd admobInterstitial;

    MainAdMobCallback(MainActivity parent, InterstitialAd admobInterstitial) {

        this.parent = parent;
        this.admobInterstitial = admobInterstitial;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The code is appended directly, e.g. 3 gives "Inter issue admob3"; this listener leaves
        // AdManager untouched on failure.
        Log.e("MyAds", "Inter issue admob" + errorCode);

    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdLoaded() {
        // Publishing only here means AdManager never gets this interstitial before it has finished
        // loading.
        AdManager.getInstance().setAdMobInterstitial(admobInterstitial);
    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdLeftApplication() {

    }

    @Override
    public void onAdClicked() {

    }
}

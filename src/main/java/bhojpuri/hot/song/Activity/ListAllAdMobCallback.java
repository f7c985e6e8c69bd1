/*
 * Watches an AdMob interstitial requested for ListAllDataActivity and, once it has loaded,
 * registers that same instance with the AdManager singleton, where the code that shows ads can
 * pick it up.
 */
package bhojpuri.hot.song.Activity;

import android.util.Log;

import bhojpuri.hot.song.util.AdManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

/**
 * AdMob listener for ListAllDataActivity. Only onAdLoaded() stores anything, and the other callbacks do
 * nothing.
 */
class ListAllAdMobCallback extends AdListener {

    private final ListAllDataActivity parent;
    private final InterstitialAd admobInterstitial;

    ListAllAdMobCallback(ListAllDataActivity parent, InterstitialAd admobInterstitial) {

        this.parent = parent;
        this.admobInterstitial = admobInterstitial;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The error code is appended with no separator, so code 3 logs "Inter issue admob3"; this
        // listener stores nothing on failure.
        Log.e("MyAds", "Inter issue admob" + errorCode);

    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdLoaded() {
        // AdManager receives this interstitial only after it has loaded, never while it is still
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

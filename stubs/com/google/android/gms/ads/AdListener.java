// Stand-in for the AdMob ads SDK (com.google.android.gms.ads), which is not served here.
package com.google.android.gms.ads;

/** Callbacks of an ad; each does nothing unless overridden. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClicked() {
    }
}

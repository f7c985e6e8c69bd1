// Stand-in for the Audience Network ads SDK (com.facebook.ads), which cannot run on the JVM.
package com.facebook.ads;

import android.content.Context;

/** A full-screen ad: loaded once, shown once. */
public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;
    private boolean invalidated;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loaded = AdLoad.fills(placementId);
        AdLoad.report(this, placementId, () -> listener);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        return invalidated;
    }

    /** Reports the ad displayed; a shown or destroyed ad cannot be shown again. */
    public boolean show() {
        if (!loaded || invalidated) {
            return false;
        }
        invalidated = true;
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
        }
        return true;
    }

    public void destroy() {
        invalidated = true;
        listener = null;
    }
}

// Stand-in for the AdMob ads SDK (com.google.android.gms.ads), which is not served here.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A full-screen ad. An empty unit id fails to load, any other loads; the listener set by the time
 * the load ends, on the main thread, hears of it.
 */
public class InterstitialAd {
    /** The error code of a request that cannot be served. */
    static final int ERROR_INVALID_REQUEST = 1;
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = adUnitId != null && !adUnitId.isEmpty();
            if (listener == null) {
                return;
            }
            if (loaded) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(ERROR_INVALID_REQUEST);
            }
        });
    }

    /** Opens a loaded ad once. */
    public void show() {
        if (loaded) {
            loaded = false;
            if (listener != null) {
                listener.onAdOpened();
            }
        }
    }
}

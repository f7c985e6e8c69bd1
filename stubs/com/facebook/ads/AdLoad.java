// Stand-in for the Audience Network ads SDK (com.facebook.ads), which cannot run on the JVM.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

/**
 * The stand-in's one rule for loading: an empty placement id reports onError, any other reports
 * onAdLoaded, later on the main thread, to the listener set by then.
 */
final class AdLoad {
    static boolean fills(String placementId) {
        return placementId != null && !placementId.isEmpty();
    }

    static void report(final Ad ad, final String placementId, final Supplier<? extends AdListener> listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener current = listener.get();
            if (current == null) {
                return;
            }
            if (fills(placementId)) {
                current.onAdLoaded(ad);
            } else {
                current.onError(ad, new AdError("No fill for an empty placement id"));
            }
        });
    }
}

// Stand-in for the Audience Network ads SDK (com.facebook.ads), which cannot run on the JVM.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/** A native ad: texts that the app binds into its own views. */
public class NativeAd implements Ad {
    private final String placementId;
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdLoad.report(this, placementId, () -> listener);
    }

    public String getAdvertiserName() {
        return "Test ad " + placementId;
    }

    public String getAdBodyText() {
        return "An Audience Network test ad.";
    }

    public String getAdSocialContext() {
        return "";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Learn More";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public void registerViewForInteraction(View view, MediaView mediaView, AdIconView adIconView, List<View> clickableViews) {
    }

    public void unregisterView() {
    }
}

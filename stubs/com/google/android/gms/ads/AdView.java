// Stand-in for the AdMob ads SDK (com.google.android.gms.ads), which is not served here.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A banner view. */
public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }
}

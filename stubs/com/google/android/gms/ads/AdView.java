// Stand-in for the AdMob ads SDK (com.google.android.gms.ads), which is not served here.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A banner view, as high as its size. */
public class AdView extends View {
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = adSize == null ? 0 : Math.round(adSize.heightDp * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }
}

/*
 * Falls back from a com.facebook.ads banner on MainActivity to an AdMob banner when the first one
 * reports an error. Unlike the other banner listeners, it appends to the activity's own
 * bannerContainer field instead of a container passed in. Successful loads, clicks and impressions
 * are ignored.
 */
package bhojpuri.hot.song.Activity;

import android.util.Log;

import bhojpuri.hot.song.R;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

class MainBannerAdListener implements AdListener {

    private final MainActivity parent;

    MainBannerAdListener(MainActivity parent) {
        this.parent = parent;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("MyTags", "Banner onError: " + adError.getErrorMessage());
        // Each error builds and appends another standard-size AdView with the admob_banner_id
        // unit.
        AdView adView = new AdView(parent.getApplicationContext());
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(parent.getResources().getString(R.string.admob_banner_id));
        // MainActivity.bannerContainer must already be bound when an error arrives.
        parent.bannerContainer.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Ad loaded callback
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
    }
}

/*
 * Listens to a com.facebook.ads banner in ListAllDataActivity and falls back to an AdMob banner on
 * error. onError creates a standard-size AdMob AdView with the admob_banner_id resource, adds it
 * to the container given at construction and requests an ad. The other callbacks only log under
 * the CheckError tag or do nothing.
 */
package bhojpuri.hot.song.Activity;

import android.util.Log;
import android.widget.LinearLayout;

import bhojpuri.hot.song.R;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

class ListAllBannerAdListener implements AdListener {

    private final ListAllDataActivity parent;
    private final LinearLayout bannerContainer;

    ListAllBannerAdListener(ListAllDataActivity parent, LinearLayout bannerContainer) {
        this.parent = parent;
        this.bannerContainer = bannerContainer;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("CheckError", "Banner onError: " + adError.getErrorMessage());
        // The fallback is built afresh on every error, so repeated errors each append another
        // AdView to the container.
        AdView adView = new AdView(parent.getApplicationContext());
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(parent.getResources().getString(R.string.admob_banner_id));
        // Attaching before loadAd lets the ad appear as soon as the request fills.
        bannerContainer.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Ad loaded callback
        Log.e("CheckError", "Banner Loaded Single");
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

/*
 * Listens to a com.facebook.ads banner in FavouriteVideos and switches to an AdMob banner when
 * that network reports an error. onError builds a standard-size AdMob AdView from the
 * admob_banner_id string resource, appends it to the container given at construction and requests
 * an ad. The load, click and impression callbacks only log or do nothing.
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

class FavouriteBannerAdListener implements AdListener {

    private final FavouriteVideos parent;
    private final LinearLayout bannerContainer;

    FavouriteBannerAdListener(FavouriteVideos parent, LinearLayout bannerContainer) {
        this.parent = parent;
        this.bannerContainer = bannerContainer;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
        Log.e("CheckError", "Banner onError: " + adError.getErrorMessage());
        // A new AdView is created and appended on every onError call, so each error adds one more
        // view to the container.
        AdView adView = new AdView(parent.getApplicationContext());
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(parent.getResources().getString(R.string.admob_banner_id));
        // The view is attached before loadAd, so a filled ad appears in place without further
        // layout work.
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

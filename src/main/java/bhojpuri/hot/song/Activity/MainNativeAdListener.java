package bhojpuri.hot.song.Activity;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

/**
 * Native ad listener for MainActivity. It fills the container only for the ad it was built with.
 */
class MainNativeAdListener implements NativeAdListener {

    private final MainActivity parent;
    private final LinearLayout bannerContainer;
    private final NativeAd nativeAd;

    /**
     * nativeAd may be null, and onAdLoaded then returns without populating.
     */
    MainNativeAdListener(MainActivity parent, LinearLayout bannerContainer, NativeAd nativeAd) {
        this.parent = parent;
        this.bannerContainer = bannerContainer;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Native ad failed to load
        Log.e("MyTags", "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The container is made visible before the identity check, so it shows even when the
        // loaded ad is ignored.
        bannerContainer.setVisibility(View.VISIBLE);
        // Native ad is loaded and ready to be displayed
        Log.d("MyTags", "Native ad is loaded and ready to be displayed!");
        // Only the ad this listener was created for is shown
        if (nativeAd == null || nativeAd != ad) {
            return;
        }
        // Inflate Native Ad into Container
        parent.populateNativeAd(nativeAd);
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Native ad clicked
        Log.d("MyTags", "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Native ad impression
        Log.d("MyTags", "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Native ad finished downloading all assets
        Log.e("MyTags", "Native ad finished downloading all assets.");
    }
}

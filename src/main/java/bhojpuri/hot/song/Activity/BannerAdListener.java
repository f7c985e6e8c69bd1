/*
 * Listens to a Facebook banner load. Success only logs; an error builds an AdMob banner in code,
 * appends it to the given layout and requests an ad for it, so the layout gets a banner from the
 * second network instead.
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

// Falls back to an AdMob banner when the Facebook banner fails
class BannerAdListener implements AdListener
{
    // Data
    final SingleVideoActivity activity;
    final LinearLayout layout;




    // Constructor
    BannerAdListener(SingleVideoActivity sva, LinearLayout ll) { activity = sva; layout = ll; }

    @Override
    public void onAdLoaded(Ad ad)
    {
        Log.e("CheckError", "Banner Loaded Single");
    }

    @Override
    public void onError(Ad ad, AdError adError)
    {
        Log.e("CheckError", "Banner onError: " + adError.getErrorMessage());
        // The banner is created with the application context rather than the activity, and its
        // size and unit id are set before loadAd because AdMob needs both before a request.
        AdView bannerAd = new AdView(activity.getApplicationContext());
        bannerAd.setAdSize(AdSize.BANNER);
        bannerAd.setAdUnitId(activity.getResources().getString(R.string.admob_banner_id));
        // The view joins the layout before the request is sent, so it already holds its place
        // while the ad loads.
        layout.addView(bannerAd);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);
    }

    @Override
    public void onLoggingImpression(Ad ad) { }

    @Override
    public void onAdClicked(Ad ad) { }
}

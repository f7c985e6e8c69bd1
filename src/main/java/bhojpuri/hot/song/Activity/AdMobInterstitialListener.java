package bhojpuri.hot.song.Activity;

import android.util.Log;

import bhojpuri.hot.song.util.AdManager;

import com.google.android.gms.ads.AdListener;

/**
 * Registers the AdMob interstitial with AdManager when callback d fires; failures only log their
 * numeric code.
 */
class AdMobInterstitialListener extends AdListener
{
    // Data
    final SingleVideoActivity activity;
    final com.google.android.gms.ads.j interstitial;



    // Constructor
    AdMobInterstitialListener(SingleVideoActivity sva, com.google.android.gms.ads.j adMobInterstitial) { activity = sva; interstitial = adMobInterstitial; }


    @Override
    public void d() { AdManager.getInstance().setAdMobInterstitial(interstitial); }

    /**
     * The error code is appended straight after the text with no separator.
     */
    @Override
    public void onAdFailedToLoad(int i) { Log.e("MyAds", "Inter issue admob" + i); }

    @Override
    public void e() { }

    @Override
    public void c() { }

    @Override
    public void a() { }

    @Override
    public void n() { }
}

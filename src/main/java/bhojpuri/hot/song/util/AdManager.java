/*
 * Keeps ad and list state in one eager, process-wide instance, so a value set on one screen is
 * what the next screen reads. A screen sets a loaded interstitial, bumps the counter and stores
 * the delay; another screen reads them.
 */
package bhojpuri.hot.song.util;

import com.facebook.ads.InterstitialAd;

import java.util.ArrayList;

import bhojpuri.hot.song.model.VideoItem;

/**
 * Process-wide ad state: the loaded interstitials, the page-open counter, the show delay from the
 * server's "timer", and the full video list.
 */
public class AdManager {
    private static final AdManager instance = new AdManager();
    private InterstitialAd interstitialAd;
    private com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    /**
     * Pages opened since an interstitial last showed; the tests see it reset to 0 after a show.
     */
    private int counter;
    /**
     * Delay in milliseconds before an interstitial is shown; it is filled through setTimer.
     */
    private int adDelay;
    /**
     * The list a player screen receives when it opens from the favourites rows.
     */
    private ArrayList<VideoItem> videoList;

    public static AdManager getInstance() {
        return instance;
    }

    public InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    public void setInterstitialAd(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    public com.google.android.gms.ads.InterstitialAd getAdMobInterstitial() {
        return adMobInterstitial;
    }

    public void setAdMobInterstitial(com.google.android.gms.ads.InterstitialAd adMobInterstitial) {
        this.adMobInterstitial = adMobInterstitial;
    }

    public int getCounter() {
        return counter;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    public int getAdDelay() {
        return adDelay;
    }

    public void setTimer(int timer) {
        this.adDelay = timer;
    }

    public ArrayList<VideoItem> getVideoList() {
        return videoList;
    }

    public void setVideoList(ArrayList<VideoItem> videoList) {
        this.videoList = videoList;
    }
}

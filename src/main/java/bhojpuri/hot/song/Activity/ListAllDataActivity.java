/*
 * Shows a shuffled list of VideoItem entries passed in the launching intent under "mylist", and
 * may show an interstitial ad on entry based on a visit counter kept in the AdManager singleton.
 * onCreate builds a non-cancelable wait dialog first because showInterstitialAd may show or
 * dismiss it, then binds views, fills the list and loads a banner. showInterstitialAd raises the
 * counter, compares it with the "inter_counter" preference and shows the stored Audience Network
 * or AdMob interstitial. If "shows_interstitial" is "yes", it then starts loading fresh ads of
 * both kinds. onDestroy releases the banner and any interstitial taken from AdManager.
 */
package bhojpuri.hot.song.Activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import bhojpuri.hot.song.R;
import bhojpuri.hot.song.model.VideoItem;
import bhojpuri.hot.song.adapter.HomeActivity;
import bhojpuri.hot.song.adapter.VideoListAdapter;
import bhojpuri.hot.song.util.AdManager;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.Collections;

public class ListAllDataActivity extends HomeActivity {
    AdView adView;
    RecyclerView recyclerView;
    ArrayList<VideoItem> songs;
    SharedPreferences prefs;
    /**
     * Taken from AdManager only when the counter reaches its threshold, so it can be null when
     * onDestroy runs.
     */
    InterstitialAd interstitialAd;
    ProgressDialog progressDialog;
    Toolbar toolbar;

    private void loadBannerAd() {
        LinearLayout adContainer = findViewById(R.id.fb_banner);
        this.prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        this.adView = new AdView(getApplicationContext(), this.prefs.getString("banner_id", ""), AdSize.BANNER_HEIGHT_50);
        adContainer.addView(this.adView);
        this.adView.setAdListener(new ListAllBannerAdListener(this, adContainer));
        this.adView.loadAd();
    }

    private void showInterstitialAd() {
        // Count this visit towards the "inter_counter" threshold
        if (AdManager.getInstance().getCounter() != 0) {
            // From 0 the counter becomes 1; otherwise it rises by one, for example from 2 to 3.
            AdManager.getInstance().setCounter(AdManager.getInstance().getCounter() + 1);
        } else {
            AdManager.getInstance().setCounter(1);
        }
        this.prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        try {
            // An unset or non-numeric "inter_counter" makes parseInt throw, which the catch below
            // absorbs, so no ad is shown on that visit.
            int counter = Integer.parseInt(this.prefs.getString("inter_counter", ""));
            // For example, with "inter_counter" at "3", the ad is attempted on every third visit.
            // The counter is reset to 0 once the Audience Network ad is shown, at once or after
            // the delay.
            if (AdManager.getInstance().getCounter() >= counter) {
                this.interstitialAd = AdManager.getInstance().getInterstitialAd();
                // With no usable interstitial, the stored AdMob interstitial shows instead, if one
                // is set. The wait dialog is shown only on the delay path below.
                if (this.interstitialAd == null || !this.interstitialAd.isAdLoaded() || this.interstitialAd.isAdInvalidated()) {
                    if (AdManager.getInstance().getAdMobInterstitial() != null) {
                        // The wait dialog is dismissed if it is still up, so it does not stay
                        // behind the AdMob ad.
                        if (this.progressDialog.isShowing()) {
                            this.progressDialog.dismiss();
                        }
                        AdManager.getInstance().getAdMobInterstitial().show();
                    }
                } else if (AdManager.getInstance().getAdDelay() == 0) {
                    this.interstitialAd.show();
                    // The counter resets only on this immediate path; the AdMob path leaves it
                    // unchanged.
                    AdManager.getInstance().setCounter(0);
                } else {
                    this.progressDialog.show();
                    // With a nonzero delay, showing is deferred to ListAllDismissTask after that
                    // many milliseconds; that task resets the counter.
                    new Handler().postDelayed(new ListAllDismissTask(this), AdManager.getInstance().getAdDelay());
                }
            }
        } catch (Exception e) {
            // Any failure in the show step is only logged, and the method still goes on to load
            // new ads.
            e.printStackTrace();
        }
        String placementId = this.prefs.getString("interstitial_id", "");
        // When the flag is "yes", new ads are requested on every visit, whether or not one was
        // shown above.
        if (this.prefs.getString("shows_interstitial", "").equals("yes")) {
            // The new ad is given to its listener together with this activity, rather than being
            // stored in the interstitialAd field here.
            InterstitialAd newInterstitial = new InterstitialAd(getApplicationContext(), placementId);
            newInterstitial.setAdListener(new ListAllInterstitialListener(this, newInterstitial));
            newInterstitial.loadAd();
            loadAdmobInterstitial();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_all_data);
        // The dialog must exist before showInterstitialAd runs, because that method calls
        // isShowing and show on it.
        this.progressDialog = new ProgressDialog(this, R.style.StyledDialog);
        this.progressDialog.setTitle("Showing Ad (विज्ञापन)");
        this.progressDialog.setMessage("Please wait ad is showing\nविज्ञापन दिखाने जा रहे हैं");
        this.progressDialog.setCancelable(false);
        showInterstitialAd();
        // The toolbar field stays null until bindViews runs, so this call must come before the
        // toolbar is configured.
        bindViews();
        this.toolbar.setTitle("Bhojpuri Hot Song");
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        try {
            // Missing extras or a missing list throws, for example through getExtras returning
            // null or shuffle receiving null; the catch shows a toast and no adapter is set.
            this.songs = getIntent().getExtras().getParcelableArrayList("mylist");
            // The list order is randomised each time the activity is created.
            Collections.shuffle(this.songs);
            this.recyclerView.setAdapter(new VideoListAdapter(getApplicationContext(), this.songs));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Something went wrong. Please restart application again.", Toast.LENGTH_SHORT).show();
        }
        // The banner is loaded whether or not the list was filled.
        loadBannerAd();
    }

    @Override
    protected void onDestroy() {
        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
        }
        if (this.adView != null) {
            this.adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Looks up the toolbar and the list view by id; it must be called after setContentView.
     */
    public void bindViews() {
        this.toolbar = findViewById(R.id.toolbar);
        this.recyclerView = findViewById(R.id.recyclerView);
    }

    public void loadAdmobInterstitial() {
        // The AdMob ad is built with this activity as its context, unlike the Audience Network
        // ads, which use the application context.
        com.google.android.gms.ads.InterstitialAd admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        admobInterstitial.setAdUnitId(getResources().getString(R.string.admob_interstitial_id));
        admobInterstitial.loadAd(new AdRequest.Builder().build());
        // The listener gets this activity and the ad, and is attached only after loadAd has been
        // called.
        admobInterstitial.setAdListener(new ListAllAdMobCallback(this, admobInterstitial));
    }
}

/*
 * Detail screen for one video. onCreate prepares an ad-wait dialog, runs the interstitial pacing,
 * binds views from the intent extras, fills a SingleDataCappedAdapter with the shuffled "mylist"
 * list, and then loads a banner. Pacing counts visits in the AdManager singleton against the
 * "inter_counter" preference: a loaded com.facebook.ads interstitial is preferred, with a stored
 * AdMob one as the alternative. Fresh ads of both kinds are requested when "shows_interstitial" is
 * "yes". Taps on the heart or its label toggle the row in FavouriteDatabase; any other registered
 * tap opens PlayVideo with the list and the current ID.
 */
package bhojpuri.hot.song.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import bhojpuri.hot.song.R;
import bhojpuri.hot.song.adapter.HomeActivity;
import bhojpuri.hot.song.adapter.SingleDataCappedAdapter;
import bhojpuri.hot.song.model.VideoItem;
import bhojpuri.hot.song.util.AdManager;
import bhojpuri.hot.song.util.DataStore;
import bhojpuri.hot.song.util.FavouriteDatabase;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;

public class SingleVideoActivity extends HomeActivity implements View.OnClickListener {

    CollapsingToolbarLayout toolbarLayout;
    Toolbar toolbar;
    RecyclerView relatedRecycler;
    TextView allClickView;
    FloatingActionButton fab;
    ImageView videoImageView;
    TextView videoTitleView;
    TextView publishedView;
    TextView viewCountView;
    ImageView favImageView;
    TextView favTextView;
    ArrayList<VideoItem> videoList;
    FavouriteDatabase favouriteStore;
    String videoId;
    String videoTitle;
    String videoLikes;
    String videoDuration;
    String videoPublished;
    String videoViews;
    /**
     * Non-cancelable dialog shown while a delayed interstitial is pending.
     */
    ProgressDialog adProgressDialog;
    SharedPreferences prefs;
    AdView bannerAdView;
    /**
     * The interstitial taken from AdManager in showInterstitialAd; onDestroy releases it.
     */
    InterstitialAd interstitialAd;
    DataStore dataStore;

    private void loadBannerAd() {

        LinearLayout fbBannerLayout = findViewById(R.id.fb_banner);
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // The banner placement ID comes from the "banner_id" preference, read fresh on each call.
        String bannerID = prefs.getString("banner_id", "");
        bannerAdView = new AdView(getApplicationContext(), bannerID, AdSize.BANNER_HEIGHT_50);
        // The container is made visible and the view attached before loadAd, so a filled ad
        // appears in place.
        fbBannerLayout.setVisibility(View.VISIBLE);
        fbBannerLayout.addView(bannerAdView);

        bannerAdView.setAdListener(new BannerAdListener(this, fbBannerLayout));
        bannerAdView.loadAd();
    }

    private void showInterstitialAd() {

        // Both branches add one: 0 becomes 1 and 3 becomes 4, so each opening of this screen
        // counts one step toward the next interstitial.
        if (AdManager.getInstance().getCounter() != 0) {
            AdManager.getInstance().setCounter(AdManager.getInstance().getCounter() + 1);
        } else {
            AdManager.getInstance().setCounter(1);
        }
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        try {
            String interCounter = prefs.getString("inter_counter", "");
            // A missing or non-numeric "inter_counter" makes parseInt throw; the catch prints it
            // and skips showing, but the reload below still runs.
            int intInterCounter = Integer.parseInt(interCounter);

            // With inter_counter 3, the first two visits only count and the third (counter 3 >= 3)
            // tries to show an ad.
            if (AdManager.getInstance().getCounter() >= intInterCounter) {

                interstitialAd = AdManager.getInstance().getInterstitialAd();
                // The preloaded ad is used only if it has finished loading and has not been
                // invalidated; otherwise the stored AdMob interstitial is shown, if there is one.
                if (interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {

                    // With zero delay the ad shows at once and the counter resets; otherwise the
                    // wait dialog appears and ShowInterstitialTask runs after getAdDelay()
                    // milliseconds.
                    if (AdManager.getInstance().getAdDelay() == 0) {
                        interstitialAd.show();
                        AdManager.getInstance().setCounter(0);
                    } else {
                        adProgressDialog.show();
                        new Handler().postDelayed(new ShowInterstitialTask(this), AdManager.getInstance().getAdDelay());
                    }
                } else if (AdManager.getInstance().getAdMobInterstitial() != null) {
                    // The AdMob branch closes the wait dialog if it is open and leaves the counter
                    // unchanged.
                    if (adProgressDialog.isShowing()) adProgressDialog.dismiss();
                    AdManager.getInstance().getAdMobInterstitial().show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Requests happen after any show above, so the ad displayed on this visit is never one
        // requested here.
        String fbInterstitial = prefs.getString("interstitial_id", "");
        String showsInterstitial = prefs.getString("shows_interstitial", "");
        if (showsInterstitial.equals("yes")) {

            // This local shadows the interstitialAd field; the field, set from AdManager above, is
            // what onDestroy releases.
            final InterstitialAd interstitialAd = new InterstitialAd(getApplicationContext(), fbInterstitial);
            interstitialAd.setAdListener(new FacebookInterstitialListener(this, interstitialAd));
            // Load a new interstitial ad
            interstitialAd.loadAd();
            loadAdMobInterstitial();
        }
    }

    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.fav_img:
            case R.id.fav_txt:
                // When addFavourite returns true, the heart turns dark; otherwise the same tap
                // tries removal, and the heart turns light only if removeFavourite reports more
                // than zero rows.
                if (favouriteStore.addFavourite(videoId, videoTitle, videoPublished)) {
                    favImageView.setImageResource(R.drawable.heart_dark_red);
                    favTextView.setText("Added in Favourite\nClick me to Remove");
                } else {
                    if (favouriteStore.removeFavourite(videoId) > 0) {
                        favImageView.setImageResource(R.drawable.heart_light_red);
                        favTextView.setText("Removed from Favourite");
                        // FavouriteTextUpdater is scheduled with this activity to run 2000 ms
                        // later on this thread's Handler.
                        new Handler().postDelayed(new FavouriteTextUpdater(this), 2000);
                    }
                }
                break;
            // Covers the video image, the fab and the all_click view, each registered in initViews
            // to open the player.
            default:
                Intent intent = new Intent(getApplicationContext(), PlayVideo.class);
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("mylist", videoList);
                intent.putExtras(bundle);
                // PlayVideo reads the list under "mylist" and the ID under "videoId", matching
                // these keys.
                intent.putExtra("videoId", videoId);
                startActivity(intent);
                break;
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scrolling);
        // The dialog must exist before showInterstitialAd, which may show it; the views and
        // videoList are bound only afterwards, in initViews.
        adProgressDialog = new ProgressDialog(this, R.style.StyledDialog);
        adProgressDialog.setTitle("Showing Ad (विज्ञापन)");
        adProgressDialog.setMessage("Please wait ad is showing\nविज्ञापन दिखाने जा रहे हैं");
        adProgressDialog.setCancelable(false);

        showInterstitialAd();
        initViews();
        // initViews has already shuffled videoList, so the related list comes in a different order
        // on each visit.
        SingleDataCappedAdapter singleDataAdapter = new SingleDataCappedAdapter(getApplicationContext(), videoList);
        relatedRecycler.setAdapter(singleDataAdapter);
        loadBannerAd();
    }

    @Override
    protected void onDestroy() {
        // Both ads are released before the superclass tears down the activity; the null checks
        // cover an ad that was never assigned.
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Back is handled first; the superclass result is then returned.
        onBackPressed();
        return super.onSupportNavigateUp();
    }


    public void initViews() {

        dataStore = new DataStore();

        toolbarLayout = findViewById(R.id.toolbar_layout);
        toolbar = findViewById(R.id.toolbar);
        allClickView = findViewById(R.id.all_click);
        fab = findViewById(R.id.fab);
        videoImageView = findViewById(R.id.video_image);
        videoTitleView = findViewById(R.id.video_title);
        publishedView = findViewById(R.id.video_published);
        viewCountView = findViewById(R.id.video_viewcount);
        favImageView = findViewById(R.id.fav_img);
        favTextView = findViewById(R.id.fav_txt);
        relatedRecycler = findViewById(R.id.recyclerView);
        favouriteStore = new FavouriteDatabase(this);
        // The extras must carry "mylist"; shuffling reorders that same list, which onClick later
        // sends to PlayVideo.
        videoList = getIntent().getExtras().getParcelableArrayList("mylist");
        Collections.shuffle(videoList);
        videoImageView.setOnClickListener(this);
        fab.setOnClickListener(this);
        allClickView.setOnClickListener(this);
        favImageView.setOnClickListener(this);
        favTextView.setOnClickListener(this);

        // populateVideoDetails needs the views and favouriteStore bound above, so it runs last.
        populateVideoDetails();
    }

    public void loadAdMobInterstitial() {

        final com.google.android.gms.ads.InterstitialAd adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        adMobInterstitial.setAdUnitId(getResources().getString(R.string.admob_interstitial_id));
        adMobInterstitial.loadAd(new AdRequest.Builder().build());
        // The listener receives both this activity and the ad instance it watches.
        adMobInterstitial.setAdListener(new AdMobInterstitialListener(this, adMobInterstitial));
    }

    public void populateVideoDetails() {

        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbarLayout.setTitle("Bhojpuri Hot Song");
        toolbarLayout.setExpandedTitleColor(getResources().getColor(R.color.transparent));

        Intent intent = getIntent();
        // A missing extra gives null; this screen reads "video_id", while it sends "videoId" to
        // PlayVideo.
        videoId = intent.getStringExtra("video_id");
        videoTitle = intent.getStringExtra("video_title");
        videoLikes = intent.getStringExtra("video_likes");
        videoDuration = intent.getStringExtra("video_duration");
        videoPublished = intent.getStringExtra("video_published");
        videoViews = intent.getStringExtra("video_view");

        // A cursor with any row means the ID is already a favourite, so the heart starts dark; the
        // cursor is closed right after the check.
        Cursor found = favouriteStore.findFavourite(videoId);
        if (found.getCount() > 0) {
            favImageView.setImageResource(R.drawable.heart_dark_red);
            favTextView.setText("I'm Already in Favourite\nClick me to Remove");
        }
        found.close();
        videoTitleView.setText(videoTitle);
        // A published value of "2 days ago" gives "Uploaded at 2 days ago " followed by the
        // app_name string.
        String publishedText = "Uploaded at " + videoPublished + " " + getResources().getString(R.string.app_name);
        publishedView.setText(publishedText);
        viewCountView.setText(" " + videoViews);

        // Picasso fetches the thumbnail from the YouTube image host using the ID, fits it to the
        // view, and shows the app icon until it arrives.
        Picasso.get().load("https://i.ytimg.com/vi/" + videoId + "/maxresdefault.jpg")
                .fit()
                .placeholder(R.drawable.icon)
                .into(videoImageView);
    }
}

/*
 * Runs the home screen: it fetches a JSON video feed and an ad-configuration document on
 * background threads, fills three horizontal rows and two drawer menus, and then loads banner,
 * native and interstitial ads. onCreate binds the views through initViews and registers the
 * Firebase listener. When the device is online, it also starts FetchAdConfigTask and
 * FetchVideoDataTask side by side on the thread pool. The config task writes placement IDs and
 * flags into the default SharedPreferences, and the video task's onPostExecute reads them when it
 * calls the ad loaders. Those loaders use whatever values are stored at that moment. allVideos is
 * shared by every adapter and by the view-all intent.
 */
package bhojpuri.hot.song.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.FirebaseDatabase;
import com.squareup.picasso.Picasso;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import bhojpuri.hot.song.R;
import bhojpuri.hot.song.model.MostViewedVideo;
import bhojpuri.hot.song.model.PopularItem;
import bhojpuri.hot.song.model.Top10Item;
import bhojpuri.hot.song.model.VideoItem;
import bhojpuri.hot.song.adapter.HomeActivity;
import bhojpuri.hot.song.adapter.MenuAdapter;
import bhojpuri.hot.song.adapter.MostViewsAdapter;
import bhojpuri.hot.song.adapter.PopularAdapter;
import bhojpuri.hot.song.adapter.Top10Adapter;
import bhojpuri.hot.song.adapter.VideoActionCallback;
import bhojpuri.hot.song.util.AdManager;
import bhojpuri.hot.song.util.AppSettings;
import bhojpuri.hot.song.util.NetworkChecker;

/**
 * Acts as its own listener for drawer item selection, video callbacks, and clicks on the view-all
 * labels and the promo title and image.
 */
public class MainActivity extends HomeActivity implements NavigationView.OnNavigationItemSelectedListener, VideoActionCallback, View.OnClickListener {

    private RecyclerView top10RecyclerView;
    private RecyclerView mostViewedRecyclerView;
    private RecyclerView popularRecyclerView;

    TextView top10ViewAll;
    TextView mostViewedViewAll;
    TextView popularViewAll;

    /**
     * Holds every parsed feed entry in feed order. The three row lists below are index slices of
     * the same feed, and adapters receive this list alongside their row list.
     */
    ArrayList<VideoItem> allVideos;
    ArrayList<Top10Item> top10Videos;
    ArrayList<MostViewedVideo> mostViewedVideos;
    ArrayList<PopularItem> popularVideos;

    FrameLayout progressFrame;
    /**
     * Several methods reassign this field, and each time it gets the default shared preferences,
     * so every reader sees the same store.
     */
    SharedPreferences prefs;
    /**
     * The promo fields below are filled from the "ad" array of the config response and read by
     * showPromoAd and onClick.
     */
    String adUrl;
    String adTitle;
    String adImageUrl;
    String showsPromo;
    AdView bannerAdView;

    LinearLayout bannerContainer;
    InterstitialAd interstitialAd;

    RelativeLayout failedLoadLayout;
    Button tryAgainButton;

    DrawerLayout drawerLayout;
    MenuAdapter kidsStoryAdapter;
    MenuAdapter kidsEntertainmentAdapter;
    RecyclerView kidsStoryList;
    RecyclerView kidsEntertainmentList;
    AppSettings settings;

    /**
     * Holds the last successful feed response. A failed request leaves it unchanged, so
     * doInBackground returns the earlier value, or null if no request has succeeded.
     */
    String rawVideoData;
    Toolbar toolbar;
    NavigationView navigationView;
    private FirebaseAnalytics analytics;

    /**
     * The read loop in FetchVideoDataTask writes this field from the background thread. It has no
     * meaning outside that loop.
     */
    String currentLine = null;


    /**
     * Builds the interstitial only when the stored "shows_interstitial" flag is exactly "yes".
     * Otherwise interstitialAd stays null, which the null check in onDestroy allows for.
     */
    private void initInterstitialAd() {
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        // Falls back to an empty ID until FetchAdConfigTask has stored a placement for this key.
        String adUnitID = prefs.getString("interstitial_id","");

        if(prefs.getString("shows_interstitial","").equals("yes"))
        {
            interstitialAd = new InterstitialAd(getApplicationContext(), adUnitID);
            interstitialAd.setAdListener(new MainInterstitialListener(this));

            interstitialAd.loadAd();
        }

    }

    /**
     * Requests a native ad using the stored "native_id". The listener receives the activity, the
     * container and the ad itself, so it can act on this instance once loading finishes.
     */
    private void loadNativeAd() {

        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        String adUnitID = prefs.getString("native_id","");
        NativeAd nativeAd = new NativeAd(getApplicationContext(), adUnitID);

        LinearLayout adContainer = findViewById(R.id.linear_native_container);
        nativeAd.setAdListener(new MainNativeAdListener(this, adContainer, nativeAd));

        nativeAd.loadAd();
    }

    /**
     * Inflates native_ad_layout into native_ad_container and binds the ad's text fields to it. The
     * media view, icon and click targets are then registered with the SDK.
     */
    void populateNativeAd(NativeAd nativeAd) {

        try {
            NativeAdLayout root = findViewById(R.id.native_ad_container);
            // Clears any earlier view registration on this ad before new views are registered at
            // the end of the method.
            nativeAd.unregisterView();
            root.setVisibility(View.VISIBLE);
            LinearLayout ad = (LinearLayout) LayoutInflater.from(getApplicationContext()).inflate(R.layout.native_ad_layout, root, false);
            root.addView(ad);

            LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
            AdOptionsView adOptionsView = new AdOptionsView(getApplicationContext(), nativeAd, root);

            // Empties the choices container first, so it ends up holding exactly one options view
            // at index 0.
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);

            AdIconView nativeAdIcon = ad.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = ad.findViewById(R.id.native_ad_title);
            MediaView nativeAdMedia = ad.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = ad.findViewById(R.id.native_ad_social_context);
            TextView nativeAdBody = ad.findViewById(R.id.native_ad_body);
            TextView sponsoredLabel = ad.findViewById(R.id.native_ad_sponsored_label);
            Button nativeAdCallToAction = ad.findViewById(R.id.native_ad_call_to_action);

            nativeAdTitle.setText(nativeAd.getAdvertiserName());
            nativeAdBody.setText(nativeAd.getAdBodyText());
            nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
            // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
            // call to action.
            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
            sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

            // Only the title and the call-to-action button are registered as clickable. Body text,
            // social context and the sponsored label do not open the ad.
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);

            nativeAd.registerViewForInteraction(
                    ad,
                    nativeAdMedia,
                    nativeAdIcon,
                    clickableViews);
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }

    }

    /**
     * Adds a new 50dp-high banner to the container and makes the container visible before the load
     * starts, using the stored "banner_id".
     */
    private  void loadBannerAd()
    {
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        String adUnitID =  prefs.getString("banner_id","");

        bannerAdView = new AdView(getApplicationContext(), adUnitID, AdSize.BANNER_HEIGHT_50);
        bannerContainer.setVisibility(View.VISIBLE);
        bannerContainer.addView(bannerAdView);

        bannerAdView.setAdListener(new MainBannerAdListener(this));
        bannerAdView.loadAd();
    }

    /**
     * Every drawer item is handled the same way: the drawer closes. Returning true marks the item
     * as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        DrawerLayout drawer =  findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;

    }

    /**
     * The first back press closes an open drawer. Otherwise the exit dialog is shown, and the
     * default back behaviour is not invoked here.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {

            ExitDialog exitDialog = new ExitDialog();
            exitDialog.show(MainActivity.this, "Exit Now");

        }
    }

    /**
     * The promo title and image open adUrl through ACTION_VIEW. Every other view that registered
     * this listener, meaning the three view-all labels, opens ListAllDataActivity with the full
     * feed.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.ad_title:
            case R.id.ad_image:
                Uri webAddress = Uri.parse(adUrl);

                Intent gotoPromoWebpage = new Intent(Intent.ACTION_VIEW, webAddress);
                startActivity(gotoPromoWebpage);
                break;

            default:
                Intent viewAllIntent = new Intent(getApplicationContext(), ListAllDataActivity.class);
                Bundle bundle = new Bundle();
                // The receiving activity reads the list under the key "mylist". VideoItem must be
                // Parcelable for putParcelableArrayList.
                bundle.putParcelableArrayList("mylist", allVideos);
                viewAllIntent.putExtras(bundle);
                startActivity(viewAllIntent);
        }
    }

    /**
     * The order matters here. The ad SDK is initialised before any ad object is built,
     * setContentView comes before every findViewById, and initViews assigns the toolbar and
     * navigation view before they are used below.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Initialize the Audience Network SDK
        AudienceNetworkAds.initialize(this);

        analytics = FirebaseAnalytics.getInstance(this);

        setContentView(R.layout.activity_main);

        failedLoadLayout = findViewById(R.id.failed_load);
        tryAgainButton = findViewById(R.id.try_again);
        tryAgainButton.setOnClickListener(new MainActionClickListener(this));

        // Connectivity is checked once, at creation time. The feed and ad-config requests start
        // only if that check passes.
        NetworkChecker networkChecker = new NetworkChecker(MainActivity.this);

        initViews();

        toolbar.setTitle("Bhojpuri Hot Song");
        setSupportActionBar(toolbar);

        drawerLayout =  findViewById(R.id.drawer_layout);
        navigationView.setNavigationItemSelectedListener(this);

        // The toggle links the drawer to the toolbar's hamburger icon. syncState sets the icon to
        // match the drawer's current open or closed state.
        ActionBarDrawerToggle actionBarDrawerToggle =
                new ActionBarDrawerToggle(MainActivity.this, drawerLayout,
                        toolbar, R.string.navigation_drawer_open,
                        R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);

        // The Firebase listener is registered whether or not the device is online.
        loadRemoteConfig();

        if(networkChecker.isConnected()) {
            // THREAD_POOL_EXECUTOR lets the two tasks run at the same time instead of queueing on
            // AsyncTask's serial default, so either may finish first.
            new FetchAdConfigTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            new FetchVideoDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        else
        {
            // When offline, no request is made and the failure layout with its try-again button is
            // shown instead.
            Toast.makeText(this, "Check your Internet connection..!!", Toast.LENGTH_SHORT).show();
            failedLoadLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Releases this activity's banner and interstitial, and also the interstitial held by the
     * AdManager singleton, before calling the superclass.
     */
    @Override
    protected void onDestroy() {
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }

        if (AdManager.getInstance().getInterstitialAd() != null) {
            AdManager.getInstance().getInterstitialAd().destroy();
        }
        super.onDestroy();
    }

    /**
     * Looks up the views after setContentView and registers this activity as the click handler for
     * the three view-all labels.
     */
    public void initViews() {

        settings = new AppSettings();
        toolbar = findViewById(R.id.toolbar);
        prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        kidsEntertainmentList = findViewById(R.id.kids_entertainment);
        kidsStoryList = findViewById(R.id.kids_story);
        navigationView = findViewById(R.id.nav_view);
        progressFrame = findViewById(R.id.progress_frame);

        top10RecyclerView = findViewById(R.id.recyclerView_top10);
        mostViewedRecyclerView = findViewById(R.id.recyclerView_mostView);
        popularRecyclerView = findViewById(R.id.recyclerView_popular);
        top10ViewAll=findViewById(R.id.top_10viewall);
        mostViewedViewAll=findViewById(R.id.mostview_viewall);
        popularViewAll=findViewById(R.id.popular_viewall);
        bannerContainer = findViewById(R.id.fb_banner);
        top10ViewAll.setOnClickListener(this);
        mostViewedViewAll.setOnClickListener(this);
        popularViewAll.setOnClickListener(this);
    }

    /**
     * Called from FetchVideoDataTask only after allVideos is filled, because both menu adapters
     * take that list. One adapter is built from the story string array with the tag "story", the
     * other from the entertainment array with the tag "entertainment".
     */
    public void setupRecyclerViews()
    {
        String[] listNameKE = getResources().getStringArray(R.array.navigation_item_ke);
        String[] listNameKS = getResources().getStringArray(R.array.navigation_item_ks);

        kidsStoryAdapter = new MenuAdapter(
                getApplicationContext(),
                listNameKS, "story",
                allVideos);
        LinearLayoutManager layoutManagerKE = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);

        LinearLayoutManager layoutManagerKS = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);

        kidsStoryList.setLayoutManager(layoutManagerKS);
        kidsEntertainmentList.setLayoutManager(layoutManagerKE);
        kidsStoryList.setAdapter(kidsStoryAdapter);

        kidsEntertainmentAdapter = new MenuAdapter(
                getApplicationContext(),
                listNameKE, "entertainment",
                allVideos);
        kidsEntertainmentList.setAdapter(kidsEntertainmentAdapter);

        kidsEntertainmentList.setHasFixedSize(true);
        kidsStoryList.setHasFixedSize(true);

        // If there is no "back_check" extra, the drawer opens on first load. A value of "yes"
        // closes it, and any other value leaves the drawer as it is.
        if(getIntent().getStringExtra("back_check") != null) {
            if (getIntent().getStringExtra("back_check").equals("yes")) {
                drawerLayout.closeDrawer(GravityCompat.START);
            }
        }else{
            drawerLayout.openDrawer(GravityCompat.START);
        }
    }

    /**
     * Loads a separate interstitial through Google Mobile Ads. Its unit ID comes from a string
     * resource rather than from preferences, and it is loaded on every successful feed load.
     */
    public void loadInterstitialAd() {
        final com.google.android.gms.ads.InterstitialAd adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        adMobInterstitial.setAdUnitId(getResources().getString(R.string.admob_interstitial_id));
        adMobInterstitial.loadAd(new AdRequest.Builder().build());
        // The listener is attached after loadAd. It receives the ad instance so it can act on it
        // once loading completes.
        adMobInterstitial.setAdListener(new MainAdMobCallback(this, adMobInterstitial));
    }

    /**
     * The feed server's address for one page; a run points "feed_base_url" at its own server.
     */
    String feedUrl(String page) {
        // The page name is appended with no separator, so the stored base must end with a slash.
        // For example, a base ending in "/api/" plus "get_data.php" gives ".../api/get_data.php".
        return PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                .getString("feed_base_url", "https://video-feed.example/api/") + page;
    }

    /**
     * Subscribes to the "d_key" node. A value listener stays attached and fires once with the
     * current data and again after each change.
     */
    public void loadRemoteConfig() {
        FirebaseDatabase.getInstance()
                .getReference("d_key")
                .addValueEventListener(new MainFirebaseListener(this));
    }

    /**
     * Always sets the promo title and starts an asynchronous Picasso load of its image. The promo
     * layout is made visible only when showsPromo is exactly "yes"; otherwise it keeps its
     * layout-defined visibility.
     */
    public void showPromoAd() {
        TextView adTitleTextView = findViewById(R.id.ad_title);
        ImageView adImageView = findViewById(R.id.ad_image);
        RelativeLayout adLayout = findViewById(R.id.relative_ad);
        adTitleTextView.setText(adTitle);
        Picasso.get()
                .load(adImageUrl)
                .into(adImageView);

        if(showsPromo.equals("yes"))
        {
            adLayout.setVisibility(View.VISIBLE);

        }
        // Both promo views route their clicks to onClick, which opens adUrl.
        adImageView.setOnClickListener(this);
        adTitleTextView.setOnClickListener(this);
    }

    /**
     * Fetches the ad configuration and, on the UI thread, saves placement settings to preferences
     * before showing the in-house promo.
     */
    public class FetchAdConfigTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            String responseString = null;
            HttpURLConnection httpURLConnection = null;

            try {
                URL url = new URL(feedUrl("more_details.php"));
                httpURLConnection = (HttpURLConnection) url.openConnection();
                httpURLConnection.setRequestMethod("POST");
                httpURLConnection.setDoInput(true);
                httpURLConnection.setDoOutput(true);
                InputStream inputStream = httpURLConnection.getInputStream();

                BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
                InputStreamReader inputStreamReader = new InputStreamReader(bufferedInputStream, "UTF-8");
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                StringBuilder stringBuilder = new StringBuilder();
                String currentLine = null;

                while ((currentLine = bufferedReader.readLine()) != null) {
                    stringBuilder.append(currentLine + "\n");
                }
                bufferedInputStream.close();
                responseString = stringBuilder.toString();

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Disconnecting in finally releases the connection whether reading succeeded or
                // threw.
                if (httpURLConnection != null) httpURLConnection.disconnect();
            }

            return responseString;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            SharedPreferences.Editor editor;

            try {
                // A null or malformed response throws here, so no preferences are written and no
                // promo is shown.
                JSONObject json = new JSONObject(s);
                JSONArray listFB = json.optJSONArray("fb_id");
                JSONArray listAd = json.optJSONArray("ad");

                for (int i = 0; i < listFB.length(); i++) {
                    JSONObject jsonObject = listFB.getJSONObject(i);

                    if (jsonObject.getString("type").equals("Banner")) {

                        // Placement data is rewritten only when no version is stored yet or the
                        // stored version differs from the server's. For example, stored "2" and
                        // received "3" overwrites the values, while stored "3" and received "3"
                        // keeps the existing ones.
                        String temp = prefs.getString("version_banner",null);
                        if(temp == null){
                            editor = prefs.edit();
                            editor.putString("version_banner",jsonObject.getString("version"));
                            editor.putString("banner_id",jsonObject.getString("placement_id"));
                            editor.commit();
                        }else if(!temp.equals(jsonObject.getString("version"))){
                            editor = prefs.edit();
                            editor.putString("version_banner",jsonObject.getString("version"));
                            editor.putString("banner_id",jsonObject.getString("placement_id"));
                            editor.commit();
                        }

                    }
                    if (jsonObject.getString("type").equals("Interstitial")) {

                        String temp = prefs.getString("version_interstitial",null);

                        if(temp == null){
                            editor = prefs.edit();
                            editor.putString("version_interstitial",jsonObject.getString("version"));
                            editor.putString("interstitial_id",jsonObject.getString("placement_id"));
                            // These keys are read later: "shows_interstitial" by
                            // initInterstitialAd, and "interstitial_id" as its unit ID.
                            // "inter_counter" is stored as a string.
                            editor.putString("shows_interstitial",jsonObject.getString("shows"));
                            editor.putString("inter_counter",jsonObject.getString("counter"));
                            editor.commit();
                        }else if(!temp.equals(jsonObject.getString("version"))){
                            editor = prefs.edit();
                            editor.putString("version_interstitial",jsonObject.getString("version"));
                            editor.putString("interstitial_id",jsonObject.getString("placement_id"));
                            editor.putString("shows_interstitial",jsonObject.getString("shows"));
                            editor.putString("inter_counter",jsonObject.getString("counter"));
                            editor.commit();
                        }

                        // The timer is applied on every fetch, even when the version matches and
                        // the stored IDs are left as they are.
                        AdManager.getInstance().setTimer(jsonObject.getInt("timer"));

                    }
                    if (jsonObject.getString("type").equals("Native")) {

                        String temp = prefs.getString("version_native",null);
                        if(temp == null){
                            editor = prefs.edit();
                            editor.putString("version_native",jsonObject.getString("version"));
                            editor.putString("native_id",jsonObject.getString("placement_id"));
                            editor.commit();
                        }else if(!temp.equals(jsonObject.getString("version"))){
                            editor = prefs.edit();
                            editor.putString("version_native",jsonObject.getString("version"));
                            editor.putString("native_id",jsonObject.getString("placement_id"));
                            editor.commit();
                        }

                    }
                }

                // Each entry overwrites the four promo fields, so only the last entry in "ad" is
                // shown.
                for (int i = 0; i < listAd.length(); i++) {
                    JSONObject jsonObject = listAd.getJSONObject(i);

                    adTitle = jsonObject.getString("title");
                    adUrl = jsonObject.getString("url");
                    adImageUrl = jsonObject.getString("img");
                    showsPromo = jsonObject.getString("shows");
                }

                // Reached only if both loops finish without an exception. Any JSON error in either
                // array skips the promo.
                showPromoAd();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }

    /**
     * Fetches the video feed, splits it into rows, fills the screen, and then starts the ad loads.
     */
    class FetchVideoDataTask extends AsyncTask<String, Void, String> {
        final MainActivity mainActivity = MainActivity.this;

        /**
         * Uses the same POST-and-read pattern as FetchAdConfigTask, but stores the text in
         * rawVideoData rather than a local variable.
         */
        protected String doInBackground(String... args) {
            HttpURLConnection httpConnection = null;
            try {
                URL url = new URL(feedUrl("get_data.php"));
                httpConnection = (HttpURLConnection) url.openConnection();
                httpConnection.setRequestMethod("POST");
                httpConnection.setDoInput(true);
                httpConnection.setDoOutput(true);

                InputStream is = httpConnection.getInputStream();
                BufferedInputStream bis = new BufferedInputStream(is);
                InputStreamReader isr = new InputStreamReader(bis, "UTF-8");
                BufferedReader reader = new BufferedReader(isr);
                StringBuilder builder = new StringBuilder();

                while ((currentLine = reader.readLine()) != null) {
                    builder.append(currentLine + "\n");
                }

                bis.close();
                rawVideoData = builder.toString();

            } catch (Exception e) {
                // On failure, MainDelayedShowTask is posted to the UI thread, and the method still
                // returns rawVideoData.
                runOnUiThread(new MainDelayedShowTask(this));
                e.printStackTrace();
            } finally {
                if (httpConnection != null) httpConnection.disconnect();
            }

            return rawVideoData;
        }

        /**
         * Shows the progress overlay on the UI thread before the background request starts.
         */
        protected void onPreExecute() {
            progressFrame.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }

        /**
         * The four lists are recreated on each run, so the adapters built below never see entries
         * from an earlier load.
         */
        protected void onPostExecute(String result) {
            try {
                allVideos = new ArrayList<>();
                top10Videos = new ArrayList<>();
                mostViewedVideos = new ArrayList<>();
                popularVideos = new ArrayList<>();
                JSONArray mainArray = new JSONArray(result);

                for(int i = 0; i < mainArray.length(); i++)
                {
                    JSONObject object = mainArray.getJSONObject(i);

                    // Entries are assigned to rows by position: 0–9 go to Top 10, 10–19 to Most
                    // Viewed, and 20–39 to Popular. For example, a 25-item feed yields rows of 10,
                    // 10 and 5.
                    if(i >= 0 && i< 10) {
                        top10Videos.add(new Top10Item(
                                object.getString("video_id"),
                                object.getString("video_title").replaceAll("&amp;", "&").replaceAll("&#39;", "'"),
                                object.getString("video_duration"),
                                object.getString("video_view_count"),
                                object.getString("video_like_count"),
                                object.getString("video_dislike_count"),
                                object.getString("video_publish_date").replace(".", " ")
                        ));
                    }
                    if (i >= 10 && i < 20)
                    {
                        mostViewedVideos.add(new MostViewedVideo(
                                object.getString("video_id"),
                                object.getString("video_title").replaceAll("&amp;", "&").replaceAll("&#39;", "'"),
                                object.getString("video_duration"),
                                object.getString("video_view_count"),
                                object.getString("video_like_count"),
                                object.getString("video_dislike_count"),
                                object.getString("video_publish_date").replace(".", " ")));
                    }
                    // Indices 20 to 39 fill the popular row. A 40-item feed gives rows of 10, 10
                    // and 20, with all 40 in allVideos.
                    if (i >= 20 && i < 40)
                    {
                        popularVideos.add(new PopularItem(
                                object.getString("video_id"),
                                object.getString("video_title").replaceAll("&amp;", "&").replaceAll("&#39;", "'"),
                                object.getString("video_duration"),
                                object.getString("video_view_count"),
                                object.getString("video_like_count"),
                                object.getString("video_dislike_count"),
                                object.getString("video_publish_date").replace(".", " ")));
                    }
                    // Every entry is added here, including any beyond index 39, which appear in no
                    // row.
                    allVideos.add(new VideoItem(
                            object.getString("video_id"),
                            object.getString("video_title").replaceAll("&amp;", "&").replaceAll("&#39;", "'"),
                            object.getString("video_duration"),
                            object.getString("video_view_count"),
                            object.getString("video_like_count"),
                            object.getString("video_dislike_count"),
                            object.getString("video_publish_date").replace(".", " ")));
                }

                // Publishes the full list to the AdManager singleton so code outside this activity
                // can reach it.
                AdManager.getInstance().setVideoList(allVideos);

                Top10Adapter top10Adapter = new Top10Adapter(
                        getApplicationContext(), top10Videos, allVideos);

                top10RecyclerView.setAdapter(top10Adapter);

                MostViewsAdapter mostViewedAdapter = new MostViewsAdapter(
                        getApplicationContext(), mostViewedVideos, allVideos);

                mostViewedRecyclerView.setAdapter(mostViewedAdapter);
                PopularAdapter popularAdapter = new PopularAdapter(
                        getApplicationContext(), popularVideos, allVideos);

                popularRecyclerView.setAdapter(popularAdapter);
                // The drawer menus are built only after allVideos is filled, because their
                // adapters take that list.
                setupRecyclerViews();
                // The progress and failure layouts are hidden only on this success path.
                progressFrame.setVisibility(View.GONE);
                failedLoadLayout.setVisibility(View.GONE);

                // Ads are requested only after the feed has been shown. Each loader reads the
                // placement settings stored in preferences at this moment.
                loadBannerAd();
                loadNativeAd();
                initInterstitialAd();
                loadInterstitialAd();

            } catch (Exception e) {
                // A null or malformed feed lands here: the failure layout is shown, and the
                // progress frame is not hidden by this branch.
                failedLoadLayout.setVisibility(View.VISIBLE);
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the exit prompt as a custom dialog with exit, cancel and rate buttons. The msg
     * argument is not used.
     */
    public class ExitDialog{
        final MainActivity mainActivity = MainActivity.this;

        public void show(Activity activity,String msg) {
            final Dialog dialog = new Dialog(activity);
            // The no-title feature must be requested before setContentView, or the dialog throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A cancelable dialog can also be closed with back or an outside tap, which leaves the
            // activity running.
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.custom_dialog);
            Button exit = dialog.findViewById(R.id.btn_exit);
            Button cancel = dialog.findViewById(R.id.btn_cancel);
            Button rate = dialog.findViewById(R.id.btn_rate);

            exit.setOnClickListener(new MainFinishClickListener(this));
            cancel.setOnClickListener(new DialogDismissClickListener(this, dialog));
            rate.setOnClickListener(new RateClickListener(this));
            dialog.show();

        }
    }
}

/*
 * Lists the user's saved favourite videos when the device is online, and otherwise shows a
 * persistent offline snackbar whose RETRY action is handled by a SplashRedirectListener. onCreate
 * sets up the toolbar, then, only when NetworkChecker reports a connection, opens
 * FavouriteDatabase and calls loadFavourites. loadFavourites copies every row into three parallel
 * lists for FavouriteAdapter and only then loads the banner ad. The AdView field therefore stays
 * null when offline or when there are no favourites, and onDestroy checks for that before
 * releasing it.
 */
package bhojpuri.hot.song.Activity;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bhojpuri.hot.song.R;
import bhojpuri.hot.song.adapter.FavouriteAdapter;
import bhojpuri.hot.song.adapter.HomeActivity;
import bhojpuri.hot.song.util.AppSettings;
import bhojpuri.hot.song.util.FavouriteDatabase;
import bhojpuri.hot.song.util.NetworkChecker;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

public class FavouriteVideos extends HomeActivity {
    /**
     * Created only in loadBannerAd; stays null until then, so onDestroy must check it.
     */
    AdView adView;
    FavouriteDatabase favouriteDb;
    FavouriteAdapter videoAdapter;
    RecyclerView recyclerView;
    SharedPreferences prefs;
    AppSettings settings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.favourite_videos);
        NetworkChecker networkChecker = new NetworkChecker(this);
        RelativeLayout parentLayout = findViewById(R.id.prnt);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("My Favourite");
        toolbar.setTitleTextColor(Color.parseColor("#efefef"));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        this.settings = new AppSettings();
        // Offline, favouriteDb and recyclerView are never set, so loadFavourites cannot run in
        // that state.
        if (networkChecker.isConnected()) {
            this.favouriteDb = new FavouriteDatabase(this);
            this.recyclerView = findViewById(R.id.recyclerView);
            loadFavourites();
            // Returning here skips the offline snackbar entirely.
            return;
        }
        // An indefinite snackbar stays up until the user acts on it or it is dismissed.
        Snackbar snackbar = Snackbar.make(parentLayout, "No internet connection!", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("RETRY", new SplashRedirectListener(this));
        snackbar.setActionTextColor(Color.RED);
        ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
        snackbar.show();
    }

    @Override
    protected void onDestroy() {
        if (this.adView != null) {
            this.adView.destroy();
        }
        super.onDestroy();
    }

    private void loadBannerAd() {
        LinearLayout adContainer = findViewById(R.id.fb_banner);
        this.prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // If "banner_id" was never stored, an empty placement id is passed to the AdView.
        this.adView = new AdView(getApplicationContext(), this.prefs.getString("banner_id", ""), AdSize.BANNER_HEIGHT_50);
        // The container is shown before the ad is added.
        adContainer.setVisibility(View.VISIBLE);
        adContainer.addView(this.adView);
        this.adView.setAdListener(new FavouriteBannerAdListener(this, adContainer));
        this.adView.loadAd();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Reads all favourites from the cursor, hands them to a vertical list and then requests the
     * banner; favouriteDb and recyclerView must already be set.
     */
    public void loadFavourites() {
        Cursor c = this.favouriteDb.getAllFavourites();
        // With no rows, a toast is shown, the cursor is closed and neither the adapter nor the
        // banner is set up.
        if (c.getCount() == 0) {
            Toast.makeText(this, "No Favourite Videos", Toast.LENGTH_SHORT).show();
            c.close();
            return;
        }
        ArrayList<String> videoIdList = new ArrayList<>();
        ArrayList<String> titleList = new ArrayList<>();
        ArrayList<String> durationList = new ArrayList<>();
        // Columns are read by position (1, 2, 3) and column 0 is skipped; each row adds to all
        // three lists, so index i in each list describes the same video.
        while (c.moveToNext()) {
            videoIdList.add(c.getString(1));
            titleList.add(c.getString(2));
            durationList.add(c.getString(3));
        }
        // The cursor is closed once its data is copied, since the adapter only uses the lists.
        c.close();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        this.recyclerView.setLayoutManager(layoutManager);
        this.videoAdapter = new FavouriteAdapter(getApplicationContext(), videoIdList, titleList, durationList);
        this.recyclerView.setAdapter(this.videoAdapter);
        // The banner is requested only after a non-empty list has been shown.
        loadBannerAd();
    }
}

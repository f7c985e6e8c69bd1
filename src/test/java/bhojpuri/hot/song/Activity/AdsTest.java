/*
 * Drives the app's screens against the feed server and local preferences and checks where the ad
 * state lands. Ad settings are checked in the stored preferences and in AdManager. Interstitials
 * are checked by whether a loaded ad was used, which its invalidated flag shows, and by the page
 * counter. Banners and the native ad are checked by the views added to their containers. Each test
 * starts from the process state that AppTestBase resets.
 */
package bhojpuri.hot.song.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import org.junit.Test;

import java.time.Duration;

import bhojpuri.hot.song.R;
import bhojpuri.hot.song.util.AdManager;

/** Jobs 4, 13 and 14: ad settings and promo, interstitials, banners and the native ad. */
public class AdsTest extends AppTestBase {

    /**
     * A settings feed with three placements and two promo entries. Banner and interstitial are at
     * version "1" and native at "2". The second promo entry has shows "no", so it tests the case
     * where the last entry hides the promo box.
     */
    private static final String SETTINGS = "{\"fb_id\": ["
            + "{\"type\": \"Banner\", \"version\": \"1\", \"placement_id\": \"new_banner\", \"shows\": \"yes\", \"counter\": \"0\", \"timer\": 0},"
            + "{\"type\": \"Interstitial\", \"version\": \"1\", \"placement_id\": \"new_inter\", \"shows\": \"no\", \"counter\": \"5\", \"timer\": 700},"
            + "{\"type\": \"Native\", \"version\": \"2\", \"placement_id\": \"new_native\", \"shows\": \"yes\", \"counter\": \"0\", \"timer\": 0}],"
            + "\"ad\": [{\"title\": \"First\", \"url\": \"https://example.com/1\", \"img\": \"https://example.com/1.png\", \"shows\": \"yes\"},"
            + "{\"title\": \"Last\", \"url\": \"https://example.com/2\", \"img\": \"https://example.com/2.png\", \"shows\": \"no\"}]}";

    /**
     * With the sample feed and no stored versions, every placement is taken, and the interstitial
     * delay comes from the feed's timer. The promo title and image each start a view intent for
     * the same promo link; next() returns the started intents one at a time, in order.
     */
    @Test
    public void adSettingsAreStoredAndPromoOpensItsUrl() throws Exception {
        MainActivity main = home(SAMPLE, null);
        assertEquals("123456789_1001", prefs.getString("banner_id", null));
        assertEquals("123456789_1002", prefs.getString("interstitial_id", null));
        assertEquals("yes", prefs.getString("shows_interstitial", null));
        assertEquals("3", prefs.getString("inter_counter", null));
        assertEquals("123456789_1003", prefs.getString("native_id", null));
        assertEquals(2000, AdManager.getInstance().getAdDelay());
        assertEquals(View.VISIBLE, main.findViewById(R.id.relative_ad).getVisibility());
        TextView title = main.findViewById(R.id.ad_title);
        assertEquals("Try our Bhojpuri ringtones app", title.getText().toString());
        title.performClick();
        Intent promo = next();
        assertEquals(Intent.ACTION_VIEW, promo.getAction());
        assertEquals(Uri.parse("https://example.com/ringtones"), promo.getData());
        main.findViewById(R.id.ad_image).performClick();
        assertEquals(Uri.parse("https://example.com/ringtones"), next().getData());
    }

    /**
     * Stored versions equal the feed's "1" for banner and interstitial, so their ids and counter
     * stay as stored. Native's "2" differs, so its id and version are replaced. The timer of 700
     * still reaches AdManager. The promo title comes from the last entry, and that entry's shows
     * "no" hides the box.
     */
    @Test
    public void settingsChangeOnlyWithANewVersionButTheTimerAlwaysPasses() throws Exception {
        prefs.edit().putString("version_banner", "1").putString("banner_id", "old_banner")
                .putString("version_interstitial", "1").putString("interstitial_id", "old_inter").putString("inter_counter", "2")
                .putString("version_native", "1").putString("native_id", "old_native").commit();
        MainActivity main = home(feed(null, SETTINGS), null);
        assertEquals("old_banner", prefs.getString("banner_id", null));
        assertEquals("old_inter", prefs.getString("interstitial_id", null));
        assertEquals("2", prefs.getString("inter_counter", null));
        assertEquals("new_native", prefs.getString("native_id", null));
        assertEquals("2", prefs.getString("version_native", null));
        assertEquals(700, AdManager.getInstance().getAdDelay());
        assertEquals("Last", main.adTitle);
        assertEquals(View.GONE, main.findViewById(R.id.relative_ad).getVisibility());
    }

    /** A loaded Audience Network interstitial in AdManager, as the home screen leaves it. */
    private InterstitialAd loadedInterstitial() {
        // idle() drains the main looper after loadAd, so any queued load callback has run before
        // the ad is handed to AdManager.
        InterstitialAd ad = new InterstitialAd(app, "loaded");
        ad.loadAd();
        idle();
        AdManager.getInstance().setInterstitialAd(ad);
        return ad;
    }

    /**
     * The counter is the number of page opens that triggers a show. The "fresh" id is the one
     * screens use when they load replacement ads.
     */
    private void interstitialSettings(String counter, String shows) {
        prefs.edit().putString("inter_counter", counter).putString("shows_interstitial", shows)
                .putString("interstitial_id", "fresh").commit();
    }

    /**
     * With a threshold of 2 and a counter of 0, the first page open raises the counter to 1. The
     * ad is not shown, but the page still swaps in a freshly loaded Audience Network ad and an
     * AdMob ad. The second open reaches 2, shows the fresh ad and resets the counter to 0.
     */
    @Test
    public void videoPageShowsInterstitialAtTheCounterAndLoadsFreshOnes() {
        interstitialSettings("2", "yes");
        InterstitialAd ad = loadedInterstitial();
        open(SingleVideoActivity.class, videoPage(videos(3), 0));
        assertEquals(1, AdManager.getInstance().getCounter());
        assertFalse(ad.isAdInvalidated());
        InterstitialAd fresh = AdManager.getInstance().getInterstitialAd();
        assertNotSame(ad, fresh);
        assertTrue(fresh.isAdLoaded());
        assertNotNull(AdManager.getInstance().getAdMobInterstitial());
        open(SingleVideoActivity.class, videoPage(videos(3), 1));
        assertTrue(fresh.isAdInvalidated());
        assertEquals(0, AdManager.getInstance().getCounter());
    }

    /**
     * A threshold of 1 shows the ad on the first open. With no delay, the progress dialog is not
     * left on screen. The second open finds the ad already used, and it too must not leave the
     * dialog showing.
     */
    @Test
    public void listShowsInterstitialAtOnceAndLeavesNoWaitDialog() {
        interstitialSettings("1", "no");
        InterstitialAd ad = loadedInterstitial();
        ListAllDataActivity list = open(ListAllDataActivity.class, withList(ListAllDataActivity.class, videos(3)));
        assertTrue(ad.isAdInvalidated());
        assertFalse(list.progressDialog.isShowing());
        assertEquals(0, AdManager.getInstance().getCounter());
        ListAllDataActivity withoutAd = open(ListAllDataActivity.class, withList(ListAllDataActivity.class, videos(3)));
        assertFalse(withoutAd.progressDialog.isShowing());
    }

    /**
     * A 1500 ms delay keeps the progress dialog up and the ad unshown until the main looper
     * advances by that much. Then the dialog closes, the ad is shown and the counter resets. Each
     * pass loads a new ad, because the previous one is used up.
     */
    @Test
    public void bothScreensShowInterstitialAfterTheDelayBehindTheProgressDialogAndResetTheCount() {
        interstitialSettings("1", "no");
        AdManager.getInstance().setTimer(1500);
        for (int screen = 0; screen < 2; screen++) {
            InterstitialAd ad = loadedInterstitial();
            ProgressDialog dialog = screen == 0
                    ? open(SingleVideoActivity.class, videoPage(videos(3), 0)).adProgressDialog
                    : open(ListAllDataActivity.class, withList(ListAllDataActivity.class, videos(3))).progressDialog;
            assertTrue(dialog.isShowing());
            assertFalse(ad.isAdInvalidated());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            assertFalse(dialog.isShowing());
            assertTrue(ad.isAdInvalidated());
            assertEquals(0, AdManager.getInstance().getCounter());
        }
    }

    /**
     * The reset leaves no Audience Network ad in AdManager, so each screen falls back to the
     * loaded AdMob ad. onAdOpened records the show in a one-element array, because the anonymous
     * listener can only capture a final variable.
     */
    @Test
    public void withoutAudienceNetworkAdBothScreensShowTheAdMobOne() {
        interstitialSettings("1", "no");
        for (int screen = 0; screen < 2; screen++) {
            final boolean[] opened = {false};
            com.google.android.gms.ads.InterstitialAd adMob = new com.google.android.gms.ads.InterstitialAd(app);
            adMob.setAdUnitId("unit");
            adMob.setAdListener(new AdListener() {
                @Override
                public void onAdOpened() {
                    opened[0] = true;
                }
            });
            adMob.loadAd(new AdRequest.Builder().build());
            idle();
            AdManager.getInstance().setAdMobInterstitial(adMob);
            if (screen == 0) {
                open(SingleVideoActivity.class, videoPage(videos(3), 0));
            } else {
                assertFalse(open(ListAllDataActivity.class, withList(ListAllDataActivity.class, videos(3))).progressDialog.isShowing());
            }
            assertTrue(opened[0]);
        }
    }

    /**
     * A counter that cannot be read as a number never triggers a show, even after the looper
     * idles. Fresh ads of both kinds are still loaded into AdManager.
     */
    @Test
    public void nonNumericCounterShowsNothingButStillLoadsFreshAds() {
        interstitialSettings("often", "yes");
        InterstitialAd ad = loadedInterstitial();
        open(SingleVideoActivity.class, videoPage(videos(3), 0));
        idle();
        assertFalse(ad.isAdInvalidated());
        assertNotSame(ad, AdManager.getInstance().getInterstitialAd());
        assertNotNull(AdManager.getInstance().getAdMobInterstitial());
    }

    /**
     * An empty video array still lets the home screen load both interstitials. The one in
     * AdManager is the same object the home screen holds.
     */
    @Test
    public void homeLoadsBothInterstitialsAfterTheFeed() throws Exception {
        interstitialSettings("3", "yes");
        MainActivity main = home(feed("[]", null), null);
        idle();
        assertSame(main.interstitialAd, AdManager.getInstance().getInterstitialAd());
        assertNotNull(AdManager.getInstance().getAdMobInterstitial());
    }

    @Test
    public void bannerFallsBackToAdMobWhenAudienceNetworkFails() throws Exception {
        // An empty banner id makes the Audience Network banner fail. After idle() runs the failure
        // callbacks, each of the three screens holds the failed view first and the AdMob banner
        // appended second.
        prefs.edit().putString("banner_id", "").commit();
        Activity[] screens = {home(feed("[]", null), null),
                open(ListAllDataActivity.class, withList(ListAllDataActivity.class, videos(3))),
                open(SingleVideoActivity.class, videoPage(videos(3), 0))};
        idle();
        for (Activity screen : screens) {
            LinearLayout banner = screen.findViewById(R.id.fb_banner);
            assertEquals(2, banner.getChildCount());
            assertTrue(banner.getChildAt(0) instanceof com.facebook.ads.AdView);
            assertTrue(banner.getChildAt(1) instanceof com.google.android.gms.ads.AdView);
        }
    }

    @Test
    public void homeShowsAudienceNetworkBannerAndNativeAd() throws Exception {
        // With both ids set the banner loads, so only the Audience Network view is added. The
        // native container turns visible and holds one inflated ad that carries the test ad's
        // title.
        prefs.edit().putString("banner_id", "banner").putString("native_id", "native").commit();
        MainActivity main = home(feed("[]", null), null);
        idle();
        LinearLayout banner = main.findViewById(R.id.fb_banner);
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof com.facebook.ads.AdView);
        NativeAdLayout nativeAd = main.findViewById(R.id.native_ad_container);
        assertEquals(View.VISIBLE, main.findViewById(R.id.linear_native_container).getVisibility());
        assertEquals(1, nativeAd.getChildCount());
        assertEquals("Test ad native", ((TextView) nativeAd.findViewById(R.id.native_ad_title)).getText().toString());
    }
}

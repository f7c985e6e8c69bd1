/*
 * Checks the app start and the home screen: the splash's timing and handoff, how the fetched feed
 * is split into rows, whether the drawer opens at start, and what the screen shows when the
 * network is off, the feed is garbled or the server is gone. It also checks that Try again
 * reloads. home() takes the folder of feed files to serve, and tests that need an altered feed
 * build their own folder with feed().
 */
package bhojpuri.hot.song.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import bhojpuri.hot.song.AppHost;
import bhojpuri.hot.song.R;
import bhojpuri.hot.song.util.AdManager;

/** Jobs 1-3: the start, the home feed, offline and failed loads. */
public class StartAndHomeTest extends AppTestBase {

    @Test
    public void startSetsUpPushAndAdsThenOpensHomeAfterSplash() {
        // Push setup has already logged before any activity is built, so it runs at application
        // start.
        assertFalse(ShadowLog.getLogsForTag("OneSignal").isEmpty());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertFalse(ShadowLog.getLogsForTag("AudienceNetworkAds").isEmpty());
        // Nothing has started at 1400 ms, but the home screen has started by 1500 ms, so the
        // splash delay falls between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertNull(next());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeFeedFillsTheThreeRowsAndOpensTheDrawer() throws Exception {
        // showFrames over 1000 ms draws 63 frames, at times 0, 16 and so on up to 992, so the
        // drawer's opening animation can run.
        MainActivity main = home(SAMPLE, null);
        AppHost.showFrames(main, 1000);
        // The sample's 40 videos are split by position: 0 to 9 go to the top ten, 10 to 19 to most
        // viewed and 20 to 39 to popular, while all 40 stay in allVideos.
        assertEquals(10, main.top10Videos.size());
        assertEquals("vid00000000", main.top10Videos.get(0).getVideoId());
        assertEquals("vid00000019", main.mostViewedVideos.get(9).getVideoId());
        assertEquals(20, main.popularVideos.size());
        assertEquals("vid00000020", main.popularVideos.get(0).getVideoId());
        assertEquals("vid00000039", main.popularVideos.get(19).getVideoId());
        assertEquals(40, main.allVideos.size());
        // Titles containing an ampersand or quotes come through unchanged, and the published date
        // keeps its space-separated form.
        assertEquals("Jija & Saali Comedy", main.popularVideos.get(2).getTitle());
        assertEquals("Rani 'Bhojpuri' Hits", main.allVideos.get(39).getTitle());
        assertEquals("2026 01 01", main.allVideos.get(0).getPublished());
        // The same full list is also handed to AdManager.
        assertEquals(main.allVideos, AdManager.getInstance().getVideoList());
        assertEquals(10, ((RecyclerView) main.findViewById(R.id.recyclerView_top10)).getAdapter().getItemCount());
        assertEquals(10, ((RecyclerView) main.findViewById(R.id.recyclerView_mostView)).getAdapter().getItemCount());
        assertEquals(20, ((RecyclerView) main.findViewById(R.id.recyclerView_popular)).getAdapter().getItemCount());
        assertEquals(View.GONE, main.progressFrame.getVisibility());
        assertEquals(View.GONE, main.failedLoadLayout.getVisibility());
        // Each drawer list has one row per entry of its string array.
        assertEquals(main.getResources().getStringArray(R.array.navigation_item_ks).length, main.kidsStoryList.getAdapter().getItemCount());
        assertEquals(main.getResources().getStringArray(R.array.navigation_item_ke).length, main.kidsEntertainmentList.getAdapter().getItemCount());
        // Without back_check, the drawer opens by itself at start.
        assertTrue(main.drawerLayout.isDrawerOpen(Gravity.START));
    }

    @Test
    public void backCheckKeepsTheDrawerClosed() throws Exception {
        // back_check set to yes keeps the drawer shut.
        MainActivity main = home(SAMPLE, new Intent(app, MainActivity.class).putExtra("back_check", "yes"));
        AppHost.showFrames(main, 1000);
        assertFalse(((DrawerLayout) main.findViewById(R.id.drawer_layout)).isDrawerOpen(Gravity.START));
    }

    @Test
    public void feedSplitEndsThePopularRowAtIndexThirtyNine() throws Exception {
        // Appends a 41st entry to the sample feed, a copy of the first with its video_id changed
        // to extra40.
        JSONArray feed = new JSONArray(new String(Files.readAllBytes(new File(SAMPLE, "get_data.json").toPath()), "UTF-8"));
        feed.put(new JSONObject(feed.getJSONObject(0).toString()).put("video_id", "extra40"));
        MainActivity main = home(feed(feed.toString(), null), null);
        // With 41 videos the cut points stay fixed: most viewed still ends at index 19, and
        // popular ends at index 39 with 20 entries, so the extra index 40 lands in neither row.
        assertEquals(41, main.allVideos.size());
        assertEquals("vid00000020", main.allVideos.get(20).getVideoId());
        assertEquals("vid00000019", main.mostViewedVideos.get(main.mostViewedVideos.size() - 1).getVideoId());
        assertEquals("vid00000039", main.popularVideos.get(main.popularVideos.size() - 1).getVideoId());
        assertEquals(20, main.popularVideos.size());
    }

    @Test
    public void offlineShowsToastAndFailedLayoutWithoutFetching() throws Exception {
        // offline() cuts connectivity before the screen opens; the screen shows a toast and the
        // failed layout, and allVideos is never set.
        offline();
        MainActivity main = home(SAMPLE, null);
        assertEquals("Check your Internet connection..!!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, main.failedLoadLayout.getVisibility());
        assertEquals(View.GONE, main.progressFrame.getVisibility());
        assertNull(main.allVideos);
    }

    @Test
    public void unreadableOrUnparsableFeedShowsFailedLayout() throws Exception {
        // A feed body that is not JSON leaves the failed layout showing.
        MainActivity garbled = home(feed("<html>busy</html>", null), null);
        assertEquals(View.VISIBLE, garbled.failedLoadLayout.getVisibility());
        // Stopping the server and pointing the app at its old base URL makes the fetch fail to
        // connect. awaitFetches idles the main looper until that background task ends, for at most
        // 20 seconds.
        server.stop();
        prefs.edit().putString("feed_base_url", server.baseUrl()).commit();
        MainActivity unreachable = open(MainActivity.class, null);
        AppHost.awaitFetches();
        assertEquals(View.VISIBLE, unreachable.failedLoadLayout.getVisibility());
        server = null;
    }

    @Test
    public void tryAgainFetchesAgainAndFillsTheScreen() throws Exception {
        // The folder starts without either feed file, so the first load ends in the failed layout.
        File folder = feed(null, null);
        MainActivity main = home(folder, null);
        assertEquals(View.VISIBLE, main.failedLoadLayout.getVisibility());
        // Copying both sample files into the served folder lets the retry succeed.
        Files.copy(new File(SAMPLE, "get_data.json").toPath(), new File(folder, "get_data.json").toPath());
        Files.copy(new File(SAMPLE, "more_details.json").toPath(), new File(folder, "more_details.json").toPath());
        main.findViewById(R.id.try_again).performClick();
        AppHost.awaitFetches();
        assertEquals(View.GONE, main.failedLoadLayout.getVisibility());
        assertEquals(10, main.top10Videos.size());
        // A successful reload also writes inter_counter to the preferences.
        assertEquals("3", prefs.getString("inter_counter", null));
    }
}

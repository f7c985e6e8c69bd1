/*
 * Gives every test a clean start and builds the screens the way the app launches them.
 * resetProcess clears the singletons that would otherwise keep state between tests in the same
 * JVM. home starts the feed server and creates the home screen, then waits for both fetches; the
 * @After method stops that server. The static helpers make video lists and the intents that list
 * rows and screens send.
 */
package bhojpuri.hot.song.Activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import bhojpuri.hot.song.AppHost;
import bhojpuri.hot.song.model.VideoItem;
import bhojpuri.hot.song.util.AdManager;
import bhojpuri.hot.song.util.AppSettings;
import feedserver.FeedServer;

/** What the tests share: a fresh process state, the feed server, and the screens built as the app starts them. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Relative to the working directory that the tests run in.
     */
    static final File SAMPLE = new File("stubs/data");
    Application app;
    SharedPreferences prefs;
    FeedServer server;

    @Before
    public void resetProcess() {
        // The default shared preferences are what the screens read and write, so tests seed and
        // check ad settings through this same object.
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // AdManager and AppSettings are single instances for the whole process, so each field is
        // put back to empty here; otherwise a loaded ad or counter from one test would change the
        // next.
        AdManager ads = AdManager.getInstance();
        ads.setInterstitialAd(null);
        ads.setAdMobInterstitial(null);
        ads.setCounter(0);
        ads.setTimer(0);
        ads.setVideoList(null);
        AppSettings.getInstance().setApiKey(null);
        // Clearing this property keeps a value set by an earlier test from carrying over.
        System.clearProperty("firebase.database.file");
        // Registers PicassoProvider so Picasso has a context when screens load images.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void stopServer() {
        // Only home() starts a server, so tests that open screens directly have nothing to stop.
        if (server != null) {
            server.stop();
        }
    }

    /** A feed folder with the given files; null leaves a file out. */
    static File feed(String getData, String moreDetails) throws Exception {
        // For example, feed("[]", null) serves an empty video array and no settings file.
        File dir = Files.createTempDirectory("feed").toFile();
        if (getData != null) {
            Files.write(new File(dir, "get_data.json").toPath(), getData.getBytes("UTF-8"));
        }
        if (moreDetails != null) {
            Files.write(new File(dir, "more_details.json").toPath(), moreDetails.getBytes("UTF-8"));
        }
        return dir;
    }

    /** The home screen, started with the intent, once both fetches from the folder are applied. */
    MainActivity home(File feedFolder, Intent intent) throws Exception {
        // The server must be up before the activity is built, because setup() runs onCreate, which
        // starts the fetches. Keeping the server in the field lets stopServer shut it down.
        server = AppHost.start(feedFolder);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Blocks until both fetch results are applied, so assertions see the filled screen.
        AppHost.awaitFetches();
        return main;
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start and resume and makes it visible.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    Intent next() {
        // Pops the oldest started intent not yet read, and returns null when none is left.
        return shadowOf(app).getNextStartedActivity();
    }

    void offline() {
        // A null active network makes NetworkChecker.isConnected return false.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ArrayList<VideoItem> videos(int count) {
        ArrayList<VideoItem> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // For example, i = 12 gives "id12", "Song 12", duration "3:02" (12 % 10 = 2) and views
            // "1012".
            list.add(new VideoItem("id" + i, "Song " + i, "3:0" + i % 10, String.valueOf(1000 + i), "10", "1", "2026 01 02"));
        }
        return list;
    }

    /** The intent a list row sends to the video page. */
    static Intent videoPage(ArrayList<VideoItem> list, int index) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("mylist", list);
        VideoItem video = list.get(index);
        return new Intent(RuntimeEnvironment.getApplication(), SingleVideoActivity.class).putExtras(bundle)
                .putExtra("video_id", video.getVideoId()).putExtra("video_title", video.getTitle())
                .putExtra("video_published", video.getPublished()).putExtra("video_view", video.getViews());
    }

    static Intent withList(Class<?> screen, ArrayList<VideoItem> list) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("mylist", list);
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(bundle);
    }
}

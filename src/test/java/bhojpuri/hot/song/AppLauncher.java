/*
 * Runs the app end to end once. It serves a feed folder through AppHost, lets the splash hand off
 * to the home screen, waits for the fetches, draws a second of frames and prints every shown text
 * in the window. The folder comes from the feed.data property, with stubs/data as the default. Its
 * firebase.json is used unless firebase.database.file is already set.
 */
package bhojpuri.hot.song;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

import bhojpuri.hot.song.Activity.MainActivity;
import bhojpuri.hot.song.Activity.SplashActivity;

/**
 * Starts the app from its launcher activity on Robolectric, with the feed-server stand-in serving
 * stubs/data (or the folder -Dfeed.data names), and prints what the home screen shows.
 * Run: mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void start() throws Exception {
        File data = new File(System.getProperty("feed.data", "stubs/data"));
        if (System.getProperty("firebase.database.file") == null) {
            System.setProperty("firebase.database.file", new File(data, "firebase.json").getPath());
        }
        AppHost.start(data);
        // Sets up Picasso's content provider before any screen loads images.
        Robolectric.setupContentProvider(PicassoProvider.class);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 1500 ms covers the splash delay, and by then the splash has started the home intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The home screen is built from that same intent, so any extras the splash set reach it.
        Activity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        AppHost.awaitFetches();
        AppHost.showFrames(home, 1000);
        print(home.getWindow().getDecorView());
    }

    /**
     * Walks the view tree depth first and prints the shown TextViews in layout order; isShown
     * skips texts whose parents are hidden.
     */
    private static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

package bhojpuri.hot.song;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import feedserver.FeedServer;

/**
 * The host's part of a run: the feed-server stand-in, the threads of the app's background tasks,
 * and the display's frames.
 */
public final class AppHost {
    private AppHost() {
    }

    private static final AtomicInteger running = new AtomicInteger();
    private static final ExecutorService threads = Executors.newCachedThreadPool();

    /**
     * Serves the folder's feed files on 127.0.0.1 and points the app at them; the app's background
     * tasks run on threads whose work the host counts.
     */
    public static FeedServer start(File feedFolder) throws IOException {
        FeedServer server = new FeedServer(feedFolder);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("feed_base_url", server.baseUrl()).commit();
        ShadowPausedAsyncTask.overrideExecutor(task -> {
            running.incrementAndGet();
            threads.execute(() -> {
                try {
                    task.run();
                } finally {
                    running.decrementAndGet();
                }
            });
        });
        return server;
    }

    /** Runs the main looper until every background task has ended and its result is applied. */
    public static void awaitFetches() throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (running.get() > 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Draws the activity's window frame by frame for the given time, as a display would, so animations run. */
    public static void showFrames(Activity activity, int millis) {
        View window = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        for (int time = 0; time < millis; time += 16) {
            window.draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }
}

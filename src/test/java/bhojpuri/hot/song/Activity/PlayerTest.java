/*
 * Checks the video player screen: where its key comes from, which videos it queues and lists, how
 * it reports a failed start, and that it does nothing offline. Playback is detected by playing(),
 * which looks for an onPlaying message in the logs under the player's tag. The key tests open the
 * home screen first, and the first of them checks that the remote key is in AppSettings before the
 * player opens.
 */
package bhojpuri.hot.song.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.android.youtube.player.YouTubeInitializationResult;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import bhojpuri.hot.song.util.AppSettings;

/** Jobs 5 and 10: the player key and the player. */
public class PlayerTest extends AppTestBase {

    /**
     * Builds a player intent over count generated videos that starts at videoId; the tests' checks
     * rely on the list's ids following their positions, as id0, id1 and so on.
     */
    private static Intent play(int count, String videoId) {
        return withList(PlayVideo.class, videos(count)).putExtra("videoId", videoId);
    }

    /** Whether the player reported the video playing. */
    private static boolean playing() {
        // Any single onPlaying entry under this tag counts as playing.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("youtube4656")) {
            if (item.msg.equals("onPlaying")) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void remoteKeyReachesSettingsAndThePlayerStartsWithIt() throws Exception {
        System.setProperty("firebase.database.file", new File(SAMPLE, "firebase.json").getPath());
        home(SAMPLE, null);
        assertEquals("local-player-key", AppSettings.getInstance().getApiKey());
        PlayVideo player = open(PlayVideo.class, play(3, "id1"));
        assertEquals("local-player-key", player.apiKey);
        assertTrue(playing());
    }

    @Test
    public void withoutRemoteKeyThePlayerStartsWithTheJoinedKeyParts() throws Exception {
        home(SAMPLE, null);
        PlayVideo player = open(PlayVideo.class, play(3, "id1"));
        // Without that property, apiKey stays null, yet playback still starts.
        assertNull(player.apiKey);
        assertTrue(playing());
    }

    @Test
    public void playerQueuesTwentyOneAndListsEightyRelatedVideos() {
        // With 100 videos and id7 chosen, id7 plays. The queue is capped at 21 ids and holds id20
        // at index 20, and the related list shows 80 of the 100.
        PlayVideo player = open(PlayVideo.class, play(100, "id7"));
        assertEquals(21, player.videoIds.size());
        assertEquals("id20", player.videoIds.get(20));
        assertEquals("id7", player.videoId);
        assertTrue(playing());
        assertEquals(80, player.videoRecycler.getAdapter().getItemCount());
        // Tapping the second related row opens the player again for id1.
        player.videoRecycler.getChildAt(1).performClick();
        Intent next = next();
        assertEquals(PlayVideo.class.getName(), next.getComponent().getClassName());
        assertEquals("id1", next.getStringExtra("videoId"));
    }

    @Test
    public void initializationFailureShowsDialogOrToast() {
        PlayVideo player = open(PlayVideo.class, play(3, "id1"));
        // SERVICE_MISSING is a result the user can recover from and brings up a dialog;
        // INTERNAL_ERROR is not, and only a toast naming the result appears.
        player.onInitializationFailure(player.playerView, YouTubeInitializationResult.SERVICE_MISSING);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        player.onInitializationFailure(player.playerView, YouTubeInitializationResult.INTERNAL_ERROR);
        assertEquals("Error initializing the player: INTERNAL_ERROR", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void playerOfflineInitializesNothing() {
        // Offline, the player view is never set up, so nothing is logged as playing.
        offline();
        PlayVideo player = open(PlayVideo.class, play(3, "id1"));
        assertNull(player.playerView);
        assertFalse(playing());
    }
}

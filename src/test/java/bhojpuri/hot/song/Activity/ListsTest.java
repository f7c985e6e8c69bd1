/*
 * Tests the navigation from the home screen to the full lists and the video page, and from there
 * to the player. The lists travel in the "mylist" extra, and the full list arrives shuffled, so
 * lists are compared as sets of ids. Rows are clicked through the first child of each recycler.
 */
package bhojpuri.hot.song.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;

import bhojpuri.hot.song.AppHost;
import bhojpuri.hot.song.R;
import bhojpuri.hot.song.model.VideoItem;

/** Jobs 6 and 7: the full lists and the video page. */
public class ListsTest extends AppTestBase {

    private static ArrayList<VideoItem> list(Intent intent) {
        return intent.getExtras().getParcelableArrayList("mylist");
    }

    /**
     * A set ignores order, which is needed because the full list arrives shuffled.
     */
    private static HashSet<String> ids(ArrayList<VideoItem> videos) {
        HashSet<String> ids = new HashSet<>();
        for (VideoItem video : videos) {
            ids.add(video.getVideoId());
        }
        return ids;
    }

    /**
     * Only the first laid-out row is clicked, so the recycler must already have children.
     */
    private static void clickRow(android.app.Activity screen, int recycler) {
        ((RecyclerView) screen.findViewById(recycler)).getChildAt(0).performClick();
    }

    @Test
    public void viewAllLabelsAndDrawerRowsOpenTheShuffledFullList() throws Exception {
        MainActivity main = home(SAMPLE, null);
        int[] openers = {R.id.top_10viewall, R.id.mostview_viewall, R.id.popular_viewall};
        for (int opener : openers) {
            main.findViewById(opener).performClick();
            Intent intent = next();
            assertEquals(ListAllDataActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(ids(main.allVideos), ids(list(intent)));
        }
        AppHost.showFrames(main, 1000);
        clickRow(main, R.id.kids_story);
        Intent fromDrawer = next();
        assertEquals(40, list(fromDrawer).size());

        ListAllDataActivity all = open(ListAllDataActivity.class, fromDrawer);
        assertEquals(ids(main.allVideos), ids(all.songs));
        assertEquals(40, all.recyclerView.getAdapter().getItemCount());
        clickRow(all, R.id.recyclerView);
        Intent page = next();
        assertEquals(SingleVideoActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(all.songs.get(0).getVideoId(), page.getStringExtra("video_id"));
    }

    @Test
    public void fullListWithoutVideosSaysSomethingWentWrong() {
        // An intent without a list makes the screen toast the restart message.
        open(ListAllDataActivity.class, new Intent(app, ListAllDataActivity.class));
        assertEquals("Something went wrong. Please restart application again.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeRowsOpenTheVideoPageWhichShowsTheVideoAndOpensThePlayer() throws Exception {
        MainActivity main = home(SAMPLE, null);
        clickRow(main, R.id.recyclerView_mostView);
        assertEquals("vid00000010", next().getStringExtra("video_id"));
        clickRow(main, R.id.recyclerView_popular);
        assertEquals("vid00000020", next().getStringExtra("video_id"));
        clickRow(main, R.id.recyclerView_top10);
        Intent intent = next();
        assertEquals(SingleVideoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("vid00000000", intent.getStringExtra("video_id"));

        SingleVideoActivity page = open(SingleVideoActivity.class, intent);
        assertEquals("Lollipop Lagelu", ((TextView) page.findViewById(R.id.video_title)).getText().toString());
        assertEquals("Uploaded at 2026 01 01 Bhojpuri Hot Song", ((TextView) page.findViewById(R.id.video_published)).getText().toString());
        assertEquals(" 100000", ((TextView) page.findViewById(R.id.video_viewcount)).getText().toString());
        assertEquals(40, page.relatedRecycler.getAdapter().getItemCount());
        int[] players = {R.id.video_image, R.id.fab, R.id.all_click};
        for (int player : players) {
            page.findViewById(player).performClick();
            Intent play = next();
            assertEquals(PlayVideo.class.getName(), play.getComponent().getClassName());
            assertEquals("vid00000000", play.getStringExtra("videoId"));
            assertEquals(40, list(play).size());
        }
        clickRow(page, R.id.recyclerView);
        assertEquals(page.videoList.get(0).getVideoId(), next().getStringExtra("video_id"));
    }

    @Test
    public void videoPageListsAtMostEightyRelatedVideos() {
        SingleVideoActivity page = open(SingleVideoActivity.class, videoPage(videos(100), 5));
        assertEquals(80, page.relatedRecycler.getAdapter().getItemCount());
        assertEquals("id5", page.videoId);
    }
}

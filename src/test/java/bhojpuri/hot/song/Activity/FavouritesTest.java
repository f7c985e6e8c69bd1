/*
 * Tests the favourite toggle on the video page, the FavouriteDatabase store and the favourites
 * screen. Video pages are opened with intents from AppTestBase; favourites are stored or removed
 * through the store, and the tests check the rows, the views and the toasts. The favourites rows
 * get their player list from AdManager, so one test fills it first.
 */
package bhojpuri.hot.song.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;

import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import bhojpuri.hot.song.R;
import bhojpuri.hot.song.util.AdManager;
import bhojpuri.hot.song.util.FavouriteDatabase;

/** Jobs 8 and 9: the favourite toggle, the favourites screen, and the store behind them. */
public class FavouritesTest extends AppTestBase {

    /**
     * The resource the heart drawable was created from tells the dark (stored) state from the
     * light (not stored) one.
     */
    private static int heart(SingleVideoActivity page) {
        return shadowOf(page.favImageView.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void favouriteToggleStoresThenRemovesTheVideo() {
        SingleVideoActivity page = open(SingleVideoActivity.class, videoPage(videos(3), 1));
        FavouriteDatabase store = new FavouriteDatabase(app);
        page.favImageView.performClick();
        assertEquals(1, store.findFavourite("id1").getCount());
        assertEquals(R.drawable.heart_dark_red, heart(page));
        assertEquals("Added in Favourite\nClick me to Remove", page.favTextView.getText().toString());

        page.favTextView.performClick();
        assertEquals(0, store.findFavourite("id1").getCount());
        assertEquals(R.drawable.heart_light_red, heart(page));
        assertEquals("Removed from Favourite", page.favTextView.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals("Add in Favourite", page.favTextView.getText().toString());

        store.addFavourite("id2", "Song 2", "2026 01 02");
        SingleVideoActivity stored = open(SingleVideoActivity.class, videoPage(videos(3), 2));
        assertEquals("I'm Already in Favourite\nClick me to Remove", stored.favTextView.getText().toString());
        assertEquals(R.drawable.heart_dark_red, heart(stored));
    }

    @Test
    public void favouriteStoreRefusesDuplicatesAndCountsRemovals() {
        FavouriteDatabase store = new FavouriteDatabase(app);
        assertTrue(store.addFavourite("a", "Song A", "4:00"));
        assertFalse(store.addFavourite("a", "Song A again", "4:00"));
        assertTrue(store.addFavourite("b", "Song B", "5:00"));
        Cursor all = store.getAllFavourites();
        assertEquals(2, all.getCount());
        all.moveToFirst();
        assertEquals("a", all.getString(1));
        assertEquals("Song A", all.getString(2));
        assertEquals("4:00", all.getString(3));
        assertEquals(1, store.removeFavourite("a"));
        assertEquals(0, store.removeFavourite("a"));
        assertEquals(0, store.findFavourite("a").getCount());
        assertEquals(1, store.findFavourite("b").getCount());
    }

    @Test
    public void favouritesScreenListsPlaysRemovesAndSharesStoredVideos() {
        // The players started from these rows get AdManager's 5 videos, not the 1-video list the
        // opening screen got.
        AdManager.getInstance().setVideoList(videos(5));
        FavouriteDatabase store = new FavouriteDatabase(app);
        store.addFavourite("id3", "Song 3", "3:03");
        store.addFavourite("id4", "Song 4", "3:04");
        ListAllDataActivity anyScreen = open(ListAllDataActivity.class, withList(ListAllDataActivity.class, videos(1)));
        shadowOf(anyScreen).clickMenuItem(R.id.action_fav);
        Intent intent = next();
        assertEquals(FavouriteVideos.class.getName(), intent.getComponent().getClassName());

        FavouriteVideos favourites = open(FavouriteVideos.class, intent);
        assertEquals(2, favourites.recyclerView.getAdapter().getItemCount());
        // Rows are ordered by row id, so index 1 is id4, the second one stored. Each of the four
        // views on it starts the player for id4.
        View row = favourites.recyclerView.getChildAt(1);
        int[] players = {R.id.grid_image, R.id.info_text, R.id.myduration, R.id.myviews};
        for (int player : players) {
            row.findViewById(player).performClick();
            Intent play = next();
            assertEquals(PlayVideo.class.getName(), play.getComponent().getClassName());
            assertEquals("id4", play.getStringExtra("videoId"));
            assertEquals(5, play.getExtras().getParcelableArrayList("mylist").size());
        }

        row.findViewById(R.id.mores).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        PopupMenu.OnMenuItemClickListener menu = shadowOf(popup).getOnMenuItemClickListener();
        menu.onMenuItemClick(popup.getMenu().findItem(R.id.nav_share));
        // The share item starts a chooser; the actual share intent is inside its EXTRA_INTENT.
        Intent share = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Watch this https://www.youtube.com/watch?v=id4"));
        menu.onMenuItemClick(popup.getMenu().findItem(R.id.nav_fav));
        assertEquals("Removed Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(0, store.findFavourite("id4").getCount());
        assertEquals(1, favourites.recyclerView.getAdapter().getItemCount());

        // id3 is removed behind the adapter's back. Its row is now row 0, so removing it through
        // the menu deletes no row: the toast is "Not Removed" and the count stays 1.
        store.removeFavourite("id3");
        idle();
        favourites.recyclerView.getChildAt(0).findViewById(R.id.mores).performClick();
        popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.nav_fav));
        assertEquals("Not Removed", ShadowToast.getTextOfLatestToast());
        assertEquals(1, favourites.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void favouritesScreenWithNoneSaysSo() {
        FavouriteVideos favourites = open(FavouriteVideos.class, new Intent(app, FavouriteVideos.class));
        assertEquals("No Favourite Videos", ShadowToast.getTextOfLatestToast());
        assertEquals(null, favourites.recyclerView.getAdapter());
    }

    @Test
    public void favouritesOfflineOffersRetryBackToTheSplash() {
        offline();
        FavouriteVideos favourites = open(FavouriteVideos.class, new Intent(app, FavouriteVideos.class));
        idle();
        favourites.findViewById(R.id.snackbar_action).performClick();
        assertEquals(SplashActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(favourites.isFinishing());
    }
}

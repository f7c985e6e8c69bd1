/*
 * Drives the menu, Back and Up handlers of the list, single-video, favourites and home screens
 * under Robolectric, and checks each result by the intent started next or the dialog shown last.
 * Rate is expected to open the store app link, unless only a browser can resolve the web page.
 * Share wraps a text ending in the web link in a chooser. On the home screen, Back first closes
 * the open drawer, and only a second press brings up the exit dialog, whose buttons cancel, rate
 * or finish.
 */
package bhojpuri.hot.song.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.Gravity;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import bhojpuri.hot.song.AppHost;
import bhojpuri.hot.song.R;

/** Jobs 11 and 12: the options menu, Back and exit, and Up. */
public class MenuAndBackTest extends AppTestBase {
    /**
     * App link that both the rate menu item and the exit dialog's rate button are expected to open
     * when nothing blocks it.
     */
    private static final Uri STORE_APP = Uri.parse("market://details?id=bhojpuri.hot.song");
    /**
     * Web form of the same page: it is appended to the share text and is the rate target when only
     * a browser is registered.
     */
    private static final Uri STORE_WEB = Uri.parse("https://play.google.com/store/apps/details?id=bhojpuri.hot.song");

    @Test
    public void optionsMenuRatesSharesAndShowsPrivacy() {
        ListAllDataActivity screen = open(ListAllDataActivity.class, withList(ListAllDataActivity.class, videos(1)));
        shadowOf(screen).clickMenuItem(R.id.action_rate);
        // next() hands back started intents one at a time, so each click is checked before the
        // next click starts another intent.
        assertEquals(STORE_APP, next().getData());

        shadowOf(screen).clickMenuItem(R.id.action_share);
        Intent chooser = next();
        // Share goes through a chooser, and the actual share intent is nested in it as
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Best Bhojpuri Hot Song App Download Now: " + STORE_WEB, share.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(screen).clickMenuItem(R.id.action_privacy);
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.privacy), ((TextView) privacy.findViewById(R.id.text_dialog)).getText().toString());
        assertEquals("Privacy Policy", ((TextView) privacy.findViewById(R.id.text_title)).getText().toString());
        // The dialog's own button dismisses it.
        privacy.findViewById(R.id.btn_dialog).performClick();
        assertFalse(privacy.isShowing());
    }

    @Test
    public void rateOpensTheWebPageWhenNoStoreAppIsThere() {
        // With checkActivities on, Robolectric only starts intents that something resolves. The
        // browser below is registered for ACTION_VIEW on the web link alone, so the app link has
        // no handler and rate must fall back to the web page.
        shadowOf(app).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, STORE_WEB), browser);
        ListAllDataActivity screen = open(ListAllDataActivity.class, withList(ListAllDataActivity.class, videos(1)));
        shadowOf(screen).clickMenuItem(R.id.action_rate);
        assertEquals(STORE_WEB, next().getData());
    }

    @Test
    public void backClosesTheDrawerThenTheExitDialogCancelsRatesOrExits() throws Exception {
        // The home screen opens its drawer at start, and a second of frames lets that animation
        // finish before Back is pressed.
        MainActivity main = home(SAMPLE, null);
        AppHost.showFrames(main, 1000);
        // The first Back only closes the drawer; more frames let the close animation settle before
        // the check.
        main.onBackPressed();
        AppHost.showFrames(main, 1000);
        assertFalse(main.drawerLayout.isDrawerOpen(Gravity.START));

        // With the drawer closed, Back raises the exit dialog instead of finishing.
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.btn_cancel).performClick();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());

        // A new press brings the dialog back. Its rate button opens the same app link as the menu
        // item, and then exit finishes the main screen.
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_rate).performClick();
        assertEquals(STORE_APP, next().getData());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void upGoesBackOnTheOtherScreens() {
        // On each of the three screens Up is expected to finish the activity.
        ListAllDataActivity list = open(ListAllDataActivity.class, withList(ListAllDataActivity.class, videos(1)));
        list.onSupportNavigateUp();
        assertTrue(list.isFinishing());
        SingleVideoActivity page = open(SingleVideoActivity.class, videoPage(videos(1), 0));
        page.onSupportNavigateUp();
        assertTrue(page.isFinishing());
        FavouriteVideos favourites = open(FavouriteVideos.class, new Intent(app, FavouriteVideos.class));
        favourites.onSupportNavigateUp();
        assertTrue(favourites.isFinishing());
    }
}

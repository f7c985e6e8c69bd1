/*
 * Click handler for FavouriteVideos that opens SplashActivity and closes the favourites screen, so
 * the app starts again from the splash.
 */
package bhojpuri.hot.song.Activity;

import android.content.Intent;
import android.view.View;

class SplashRedirectListener implements View.OnClickListener {

    private final FavouriteVideos parent;

    SplashRedirectListener(FavouriteVideos parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(parent.getApplicationContext(), SplashActivity.class);
        parent.startActivity(intent);
        // Finishing removes FavouriteVideos from the back stack, so back does not return to it.
        parent.finish();
    }
}

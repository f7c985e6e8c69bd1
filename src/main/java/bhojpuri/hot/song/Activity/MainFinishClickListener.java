/*
 * Click handler in the exit dialog that closes the app's screens.
 */
package bhojpuri.hot.song.Activity;

import android.view.View;

class MainFinishClickListener implements View.OnClickListener {

    private final MainActivity.ExitDialog parent;

    MainFinishClickListener(MainActivity.ExitDialog parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        // finishAffinity closes MainActivity and the activities below it in its task that share
        // its affinity.
        androidx.core.app.ActivityCompat.finishAffinity(parent.mainActivity);
        parent.mainActivity.finish();
    }
}

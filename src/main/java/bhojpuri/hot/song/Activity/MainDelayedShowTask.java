/*
 * When run, makes MainActivity's failed-load layout visible, reaching the activity through the
 * FetchVideoDataTask it was built with.
 */
package bhojpuri.hot.song.Activity;

import android.view.View;

class MainDelayedShowTask implements Runnable {
    private final MainActivity.FetchVideoDataTask parent;

    MainDelayedShowTask(MainActivity.FetchVideoDataTask parentTask) {
        this.parent = parentTask;
    }

    @Override
    public void run() {
        parent.mainActivity.failedLoadLayout.setVisibility(View.VISIBLE);
    }
}

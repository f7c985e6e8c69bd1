/*
 * Click handler in MainActivity that starts loading again by launching the ad-configuration and
 * video-data tasks.
 */
package bhojpuri.hot.song.Activity;

import android.os.AsyncTask;
import android.view.View;

class MainActionClickListener implements View.OnClickListener {

    private final MainActivity parent;

    MainActionClickListener(MainActivity parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        // THREAD_POOL_EXECUTOR lets both tasks run in parallel instead of queuing one behind the
        // other as execute() would.
        parent.new FetchAdConfigTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        parent.new FetchVideoDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}

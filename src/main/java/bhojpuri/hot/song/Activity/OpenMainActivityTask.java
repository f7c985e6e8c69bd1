/*
 * Runnable that leaves the splash screen: it starts MainActivity and then finishes SplashActivity,
 * so pressing back from the main screen does not return to the splash.
 */
package bhojpuri.hot.song.Activity;

import android.content.Intent;

class OpenMainActivityTask implements Runnable
{
    // Data
    final SplashActivity activity;


    // Constructor
    OpenMainActivityTask(SplashActivity sa) { activity = sa; }



    @Override
    public void run()
    {
        activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class));
        activity.finish();
    }
}

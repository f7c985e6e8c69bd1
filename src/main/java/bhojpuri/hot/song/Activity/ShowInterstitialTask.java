/*
 * Runnable that shows the activity's interstitial. It first dismisses the ad progress dialog if it
 * is still on screen, then shows the ad and sets AdManager's counter back to 0.
 */
package bhojpuri.hot.song.Activity;

import bhojpuri.hot.song.util.AdManager;

class ShowInterstitialTask implements Runnable
{
    // Data
    final SingleVideoActivity activity;


    // Constructor
    ShowInterstitialTask(SingleVideoActivity myActivity) { activity = myActivity; }



    @Override
    public void run()
    {
        if(activity.adProgressDialog.isShowing()) { activity.adProgressDialog.dismiss(); }
        activity.interstitialAd.show();
        AdManager.getInstance().setCounter(0);
    }
}

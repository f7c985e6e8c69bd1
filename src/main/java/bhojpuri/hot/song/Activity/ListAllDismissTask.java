/*
 * Runs after a delay to close ListAllDataActivity's progress dialog, show its interstitial and
 * reset the AdManager counter.
 */
package bhojpuri.hot.song.Activity;

import bhojpuri.hot.song.util.AdManager;

class ListAllDismissTask implements Runnable {
    private final ListAllDataActivity parent;

    ListAllDismissTask(ListAllDataActivity parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        if (parent.progressDialog.isShowing()) parent.progressDialog.dismiss();
        parent.interstitialAd.show();
        // Back to 0, so counting toward the next interstitial starts over.
        AdManager.getInstance().setCounter(0);
    }
}

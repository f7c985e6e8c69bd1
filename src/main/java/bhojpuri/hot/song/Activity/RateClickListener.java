package bhojpuri.hot.song.Activity;

import android.view.View;

/**
 * Exit-dialog button that opens the store page, as the options menu's Rate item does.
 */
class RateClickListener implements View.OnClickListener {

    private final MainActivity.ExitDialog parent;

    RateClickListener(MainActivity.ExitDialog parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        parent.mainActivity.openStorePage();
    }
}

/*
 * Tapping the attached view closes the Dialog passed in at construction; the ExitDialog reference
 * is kept but not used in onClick.
 */
package bhojpuri.hot.song.Activity;

import android.app.Dialog;
import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {

    private final MainActivity.ExitDialog parent;
    private final Dialog dialog;

    DialogDismissClickListener(MainActivity.ExitDialog parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Only the dialog closes here, so the activity behind it keeps running.
        dialog.dismiss();
    }
}

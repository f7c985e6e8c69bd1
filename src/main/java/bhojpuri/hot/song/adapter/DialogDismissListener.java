/*
 * Click listener for the dialog_box button that dismisses the dialog it was built with; the
 * DialogHelper reference is stored but not read.
 */
package bhojpuri.hot.song.adapter;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener
{
    // Data
    final HomeActivity.DialogHelper dialogHelper;
    final Dialog dialog;


    // Constructor
    DialogDismissListener(HomeActivity.DialogHelper dh, Dialog d)
    {
        dialogHelper = dh;
        dialog = d;
    }



    @Override
    public void onClick(View v)
    {
        dialog.dismiss();
    }
}

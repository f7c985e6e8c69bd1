/*
 * Activity base that supplies the app's options menu, inflated from home_page. Rate opens the
 * store page, share sends a text link to the app, privacy shows a dialog built by the inner
 * DialogHelper, and favourites opens FavouriteVideos. DialogHelper is an inner class so it can use
 * the enclosing activity's resources to size its window.
 */
package bhojpuri.hot.song.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import bhojpuri.hot.song.Activity.FavouriteVideos;
import bhojpuri.hot.song.R;
import bhojpuri.hot.song.util.AppSettings;

public class HomeActivity extends AppCompatActivity {
    // Data
    AppSettings settings;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.home_page, menu);

        // Created only when the menu is built, so settings stays null until onCreateOptionsMenu
        // has run.
        settings = new AppSettings();

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_rate:
                openStorePage();
                return true;
            case R.id.action_share:
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // NEW_TASK is set on the share intent before it is wrapped in the chooser.
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                // The store link is built from this build's package name, not from a fixed id.
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Best Bhojpuri Hot Song App Download Now: "+"https://play.google.com/store/apps/details?id="+this.getPackageName());
                startActivity(Intent.createChooser(shareIntent,"Bhojpuri Hot Song"));

                return true;
            case R.id.action_privacy:
                DialogHelper dialogHelper = new DialogHelper();
                // The title contains "Privacy", which makes DialogHelper open the large window
                // instead of the centred layout.
                dialogHelper.showDialog(HomeActivity.this,getResources().getString(R.string.privacy),"Privacy Policy");
                return super.onOptionsItemSelected(item);
            case R.id.action_fav:
                Intent favourite = new Intent(getApplicationContext(), FavouriteVideos.class);
                startActivity(favourite);
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Tries the market scheme first. When no installed app handles it, startActivity throws
     * ActivityNotFoundException and the same details page opens as a web URL instead.
     */
    public void openStorePage() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    public class DialogHelper {
        public void showDialog(Activity activity, String msg, String title){
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.dialog_box);

            TextView text = dialog.findViewById(R.id.text_dialog);
            TextView textTitle = dialog.findViewById(R.id.text_title);
            // The layout depends only on the title text. Any title containing "Privacy" (case
            // sensitive) gets the large window; every other title gets centred, selectable text in
            // the default size.
            if(title.contains("Privacy")){
                // Ninety percent of each screen dimension, truncated to whole pixels; a 1080 by
                // 1920 screen gives a 972 by 1728 window.
                int width = (int)(getResources().getDisplayMetrics().widthPixels*0.90);
                int height = (int)(getResources().getDisplayMetrics().heightPixels*0.90);

                dialog.getWindow().setLayout(width, height);
            }else{
                text.setGravity(Gravity.CENTER_HORIZONTAL);
                text.setTextIsSelectable(true);
            }
            text.setText(msg);
            textTitle.setText(title);
            Button dialogButton = dialog.findViewById(R.id.btn_dialog);
            // The button only dismisses; setCancelable(true) also lets back or an outside tap
            // close the dialog.
            dialogButton.setOnClickListener(new DialogDismissListener(this, dialog));

            dialog.show();
        }
    }
}

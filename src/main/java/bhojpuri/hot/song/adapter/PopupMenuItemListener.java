/*
 * Acts on the options popup of one favourites row, reaching the adapter, holder and position
 * through the OptionsClickListener that created it. The favourite item deletes the video from the
 * holder's FavouriteDatabase and, if that succeeds, drops it from all three adapter lists. The
 * share item opens a text chooser with a YouTube watch link and the store link. Handled items
 * return true; any other item returns false.
 */
package bhojpuri.hot.song.adapter;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.Toast;

import bhojpuri.hot.song.R;

class PopupMenuItemListener implements PopupMenu.OnMenuItemClickListener
{
    // Data
    final OptionsClickListener owner;


    // Constructor
    PopupMenuItemListener(OptionsClickListener ocl) { owner = ocl; }


    @Override
    public boolean onMenuItemClick(MenuItem item)
    {
        switch (item.getItemId())
        {
            case R.id.nav_fav:
                // A count above zero means at least one row was deleted; the row then leaves the
                // adapter's lists, and every row is bound again so positions stay right.
                if(owner.holder.store.removeFavourite(owner.adapter.videoIds.get(owner.position)) > 0)
                {
                    // All three lists are cut at the same index before notifyDataSetChanged, so
                    // the rebind sees them aligned.
                    owner.adapter.videoIds.remove(owner.position);
                    owner.adapter.titles.remove(owner.position);
                    owner.adapter.durations.remove(owner.position);
                    owner.adapter.notifyDataSetChanged();
                    Toast.makeText(owner.adapter.context, "Removed Successfully", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(owner.adapter.context, "Not Removed", Toast.LENGTH_SHORT).show();
                }
                return true;
            case R.id.nav_share:

                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                // shareTitle is set in onBindViewHolder, and this listener only exists after a
                // bind, so it is already filled here.
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, owner.adapter.shareTitle);
                String videoId = owner.adapter.videoIds.get(owner.position);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Watch this "+"https://www.youtube.com/watch?v="+videoId+"\n\nBhojpuri Hot Song App Download Now: "+"https://play.google.com/store/apps/details?id="+owner.adapter.context.getPackageName());
                // NEW_TASK goes on the chooser because that is the intent actually started from
                // the adapter's context.
                owner.adapter.context.startActivity(Intent.createChooser(shareIntent, owner.adapter.shareTitle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return true;
            default:
                return false;
        }
    }
}

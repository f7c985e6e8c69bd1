/*
 * Handles the more button on a favourites row. It inflates the options popup anchored on that
 * button, relabels the favourite item to "Remove Favourite", and hands item clicks to
 * PopupMenuItemListener, which reads the adapter, holder and position kept here.
 */
package bhojpuri.hot.song.adapter;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import bhojpuri.hot.song.R;
import bhojpuri.hot.song.util.AppSettings;

class OptionsClickListener implements View.OnClickListener
{
    // Data
    final FavouriteAdapter adapter;
    final FavouriteAdapter.FavouriteViewHolder holder;
    final int position;
    final AppSettings settings;


    // Constructor
    OptionsClickListener(FavouriteAdapter fa, FavouriteAdapter.FavouriteViewHolder fvh, int pos, AppSettings settings)
    {
        adapter = fa;
        holder = fvh;
        position = pos;
        this.settings = settings;
    }



    @Override
    public void onClick(View v)
    {
        PopupMenu popup = new PopupMenu(adapter.context, holder.moreButton);
        //Inflating the Popup using xml file
        popup.inflate(R.menu.options);
        // The entry is retitled on every click because this popup is only used on the favourites
        // screen, where every row is already a favourite.
        MenuItem remItem = popup.getMenu().findItem(R.id.nav_fav);
        String fav = "Remove Favourite";
        remItem.setTitle(fav);

        popup.setOnMenuItemClickListener(new PopupMenuItemListener(this));
        popup.show();
    }
}

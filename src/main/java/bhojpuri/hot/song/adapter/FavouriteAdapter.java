/*
 * RecyclerView adapter for the favourites screen, backed by three parallel lists of video ids,
 * titles and durations that must keep the same order. Each bind fills a row from those lists,
 * loads the YouTube thumbnail with Picasso, and attaches four listeners that open PlayVideo plus
 * an options listener. The options popup can remove or share the row. Removal goes through the
 * holder's FavouriteDatabase and then edits the three lists in place, so the adapter works
 * directly on the lists passed to its constructor.
 */
package bhojpuri.hot.song.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bhojpuri.hot.song.R;
import bhojpuri.hot.song.util.AppSettings;
import bhojpuri.hot.song.util.FavouriteDatabase;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class FavouriteAdapter extends RecyclerView.Adapter<FavouriteAdapter.FavouriteViewHolder> {
    // Data
    private LayoutInflater inflater;
    /**
     * Replaced by the constructor's list. The row count comes from this list, so videoIds and
     * durations need at least as many entries.
     */
    ArrayList<String> titles = new ArrayList<>();
    ArrayList<String> durations = new ArrayList<>();
    ArrayList<String> videoIds = new ArrayList<>();
    Context context;
    /**
     * Set on every bind and read by the share action in the popup menu, as both subject and
     * chooser title.
     */
    String shareTitle;
    String searchUrl;








    public class FavouriteViewHolder extends RecyclerView.ViewHolder { // Nested class
        /**
         * This initializer reads the adapter's context, which the constructor sets before any
         * holder can be created. Each holder opens its own FavouriteDatabase.
         */
        FavouriteDatabase store = new FavouriteDatabase(context);
        TextView title, channel, duration, views;
        ImageView thumbnail, moreButton;
        FavouriteViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.info_text);
            thumbnail =  itemView.findViewById(R.id.grid_image);
            channel =  itemView.findViewById(R.id.channel_name);
            moreButton =  itemView.findViewById(R.id.mores);
            duration = itemView.findViewById(R.id.myduration);
            views = itemView.findViewById(R.id.myviews);
        }
    }

    public FavouriteAdapter(Context context, ArrayList<String> vidId, ArrayList<String> videoTitles, ArrayList<String> durations) { // Constructor
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        // The lists are kept by reference, so removals made through the popup also change the
        // caller's lists.
        this.videoIds = vidId;
        this.titles = videoTitles;
        this.durations = durations;
    }


    @Override
    public int getItemCount() { return titles.size(); }

    @Override
    public void onBindViewHolder(FavouriteViewHolder holder, int position) {
        AppSettings settings = new AppSettings();
        shareTitle = "Bhojpuri Hot Song";
        searchUrl = "https://www.googleapis.com/youtube/v3/search?key=YOUR_API_KEY&part=snippet&q=kids%20cartoon&order=date&maxResults=50";

        holder.title.setText(titles.get(position));
        holder.duration.setText(durations.get(position));
        holder.views.setText("My Favourite Videos");
        Picasso.get().load("https://i.ytimg.com/vi/" + videoIds.get(position) + "/mqdefault.jpg").into(holder.thumbnail);

        // Listeners
        holder.thumbnail.setOnClickListener(new PlayVideoThumbnailListener(this, position));
        holder.title.setOnClickListener(new PlayVideoTitleListener(this, position));
        holder.duration.setOnClickListener(new PlayVideoDurationListener(this, position));
        holder.views.setOnClickListener(new PlayVideoViewsListener(this, position));

        holder.moreButton.setOnClickListener(new OptionsClickListener(this, holder, position, settings));
    }

    @Override
    public FavouriteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.fav_list_item, parent, false);
        return new FavouriteViewHolder(view);
    }
}

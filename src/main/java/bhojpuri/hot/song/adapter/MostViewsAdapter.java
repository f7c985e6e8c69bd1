/*
 * Binds each MostViewedVideo to an inflated mostviews_item row. The holder looks up the four child
 * views once, and onBindViewHolder fills them with the thumbnail, title, view count and duration
 * for the row's position. RecyclerView calls onCreateViewHolder only when it needs a new row and
 * reuses holders after that, so binding must reset every view it touches.
 */
package bhojpuri.hot.song.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bhojpuri.hot.song.R;
import bhojpuri.hot.song.model.MostViewedVideo;
import bhojpuri.hot.song.model.VideoItem;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one row per MostViewedVideo. The full VideoItem list is kept only so a tapped row can hand it
 * to the next screen.
 */
public class MostViewsAdapter extends RecyclerView.Adapter<MostViewsAdapter.MostViewsHolder> {
    /**
     * Backing list for the rows. Its size is the row count, so it must not be null and must not
     * change without notifying the adapter.
     */
    List<MostViewedVideo> items;
    Context context;
    /**
     * Kept alongside items. Each click listener receives the adapter itself, so it can reach this
     * field and context through it.
     */
    ArrayList<VideoItem> videos;

    public MostViewsAdapter(Context context, List<MostViewedVideo> items,ArrayList<VideoItem> videos) {
        this.items = items;
        this.context = context;
        this.videos = videos;
    }

    @Override
    public int getItemCount() {
        // The row count equals items.size(), so an empty list yields no rows.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MostViewsHolder holder, final int position) {

        final MostViewedVideo item = items.get(position);
        // The thumbnail comes from the YouTube image host, keyed by video id, in the medium size;
        // for id abc the path is vi/abc/mqdefault.jpg. Picasso replaces any earlier request for
        // the same ImageView, so a recycled row does not keep an old image.
        Picasso.get().load("https://img.youtube.com/vi/"+ item.getVideoId()+"/mqdefault.jpg").into(holder.thumbnail);
        // A fresh listener is set on every bind because holders are reused; this ties the tap to
        // the item at this position rather than to whatever the row showed before.
        holder.itemView.setOnClickListener(new SingleVideoOpenListener(this,item));
        holder.title.setText(item.getTitle());
        // Appends the word view to whatever getViews returns, so 1200 shows as 1200 view, with no
        // plural form.
        holder.views.setText(item.getViews()+" view");
        holder.duration.setText(item.getDuration());



    }

    @NonNull
    @Override
    public MostViewsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the layout params resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mostviews_item, parent, false);
        return new MostViewsHolder(view);
    }

    public class MostViewsHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        TextView title,views,duration;

        public MostViewsHolder(@NonNull View itemView) {
            super(itemView);
            // The layout must define img, title, views and duration; a missing id leaves the field
            // null and the next bind throws.
            thumbnail = itemView.findViewById(R.id.img);
            title = itemView.findViewById(R.id.title);
            views = itemView.findViewById(R.id.views);
            duration = itemView.findViewById(R.id.duration);
        }
    }
}

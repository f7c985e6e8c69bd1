/*
 * Binds a list of Top10Item entries to top10_item rows that show a thumbnail, title and duration,
 * and attaches a Top10ClickListener to each row. The listener holds this adapter and reads context
 * and the separate videos list from it on a tap. As a result, the rows and the list forwarded to
 * the next screen come from different sources.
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
import bhojpuri.hot.song.model.Top10Item;
import bhojpuri.hot.song.model.VideoItem;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows Top10Item rows. The VideoItem list is carried only so it can be forwarded on a tap.
 */
public class Top10Adapter extends RecyclerView.Adapter<Top10Adapter.Top10Holder> {
    List<Top10Item> items;
    Context context;
    /**
     * Never read while binding; Top10ClickListener sends it under mylist.
     */
    ArrayList<VideoItem> videos;

    public Top10Adapter(Context context, List<Top10Item> items,ArrayList<VideoItem> videos) {
        this.items = items;
        this.context = context;
        this.videos = videos;
    }

    @Override
    public int getItemCount() {
        // The row count follows items.size() with no upper limit.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull Top10Holder holder, final int position) {

        final Top10Item item = items.get(position);
        // Picasso fetches the medium thumbnail for the video id from the YouTube image host into
        // the row's ImageView.
        Picasso.get().load("https://img.youtube.com/vi/"+ item.getVideoId()+"/mqdefault.jpg").into(holder.thumbnail);
        // A new listener on every bind keeps a recycled row tied to the item at its current
        // position.
        holder.itemView.setOnClickListener(new Top10ClickListener(this,item));
        holder.title.setText(item.getTitle());
        holder.duration.setText(item.getDuration());



    }

    @NonNull
    @Override
    public Top10Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.top10_item, parent, false);
        return new Top10Holder(view);
    }

    public class Top10Holder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        TextView title,duration;

        public Top10Holder(@NonNull View itemView) {
            super(itemView);
            // top10_item must contain the img, title and duration ids; a missing one leaves the
            // field null and binding throws.
            thumbnail = itemView.findViewById(R.id.img);
            title = itemView.findViewById(R.id.title);
            duration = itemView.findViewById(R.id.duration);
        }
    }
}

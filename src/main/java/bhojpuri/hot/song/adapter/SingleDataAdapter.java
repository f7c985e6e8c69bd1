/*
 * Binds up to the first 80 VideoItem entries to single_data_item rows, each showing a thumbnail,
 * title, duration and a details line built from views and publish date. getItemCount sets the cap,
 * so onBindViewHolder is only asked for positions 0 to 79 even when the list is longer.
 * SingleDataClickListener still receives the whole list through the adapter.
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
import bhojpuri.hot.song.model.VideoItem;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Lists VideoItem rows in the single_data_item layout. Taps open PlayVideo through
 * SingleDataClickListener.
 */
public class SingleDataAdapter extends RecyclerView.Adapter<SingleDataAdapter.SingleDataHolder> {
    Context context;
    /**
     * Shared with the click listener. Rows past index 79 are never shown, but they are still
     * passed on when a row is tapped.
     */
    ArrayList<VideoItem> videos;

    public SingleDataAdapter(Context context, ArrayList<VideoItem> videos) {
        this.videos = videos;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Caps the row count at 80: a list of 120 gives 80 rows, a list of 30 gives 30, and an
        // empty list gives none.
        return videos.size() < 80 ? videos.size() : 80;
    }

    @Override
    public void onBindViewHolder(@NonNull SingleDataAdapter.SingleDataHolder holder, final int position) {
        // position is always below the capped count, so this never reads past index 79.
        final VideoItem video = videos.get(position);
        Picasso.get().load("https://img.youtube.com/vi/" + video.getVideoId() + "/mqdefault.jpg").into(holder.thumbnail);
        holder.itemView.setOnClickListener(new SingleDataClickListener(this, video));
        holder.title.setText(video.getTitle());
        holder.duration.setText(video.getDuration());
        // For a views value of 1500 and a published value P, the line reads Bhojpuri Songs • 1500
        // view • P; the label and separators are fixed text.
        holder.details.setText("Bhojpuri Songs • " + video.getViews() + " view • " + video.getPublished());
    }

    @NonNull
    @Override
    public SingleDataAdapter.SingleDataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // single_data_item is shared with SingleDataCappedAdapter, so both holders expect the same
        // img, title, duration and details ids.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_data_item, parent, false);
        return new SingleDataAdapter.SingleDataHolder(view);
    }

    public class SingleDataHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        TextView title, duration, details;

        public SingleDataHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.img);
            title = itemView.findViewById(R.id.title);
            duration = itemView.findViewById(R.id.duration);
            details = itemView.findViewById(R.id.details);
        }
    }
}

/*
 * Shows the first 80 VideoItem entries in single_data_item rows. The binding is the same as in
 * SingleDataAdapter, but taps go through SingleDataCappedClickListener, which opens
 * SingleVideoActivity instead of PlayVideo. The listener holds this adapter, so it forwards the
 * full videos list and the adapter's context at tap time.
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

public class SingleDataCappedAdapter extends RecyclerView.Adapter<SingleDataCappedAdapter.SingleDataCappedHolder> {
    Context context;
    /**
     * Holds the full list. Only the first 80 entries become rows, but the click listener forwards
     * all of it.
     */
    ArrayList<VideoItem> videos;

    public SingleDataCappedAdapter(Context context, ArrayList<VideoItem> videos) {
        this.videos = videos;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Returns the smaller of the list size and 80: 200 entries give 80 rows, and 5 give 5.
        return videos.size() < 80 ? videos.size() : 80;
    }

    @Override
    public void onBindViewHolder(SingleDataCappedHolder holder, final int position) {
        // With the cap in place, position stays within 0 to 79 and within the list size.
        final VideoItem video = videos.get(position);
        Picasso.get().load("https://img.youtube.com/vi/"+ video.getVideoId()+"/mqdefault.jpg").into(holder.thumbnail);
        // The listener is replaced on every bind, so a recycled row taps through to its current
        // video.
        holder.itemView.setOnClickListener(new SingleDataCappedClickListener(this,video));
        holder.title.setText(video.getTitle());
        holder.duration.setText(video.getDuration());
        // The details line joins the fixed label, the views value with view appended, and the
        // published value, separated by bullets.
        holder.details.setText("Bhojpuri Songs • "+video.getViews()+" view • "+video.getPublished());

    }

    @NonNull
    @Override
    public SingleDataCappedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_data_item, parent, false);
        return new SingleDataCappedHolder(view);
    }

    public class SingleDataCappedHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        TextView title,duration,details;

        public SingleDataCappedHolder(@NonNull View itemView) {
            super(itemView);
            // single_data_item must define the img, title, duration and details ids.
            thumbnail = itemView.findViewById(R.id.img);
            title = itemView.findViewById(R.id.title);
            duration = itemView.findViewById(R.id.duration);
            details= itemView.findViewById(R.id.details);
        }
    }
}

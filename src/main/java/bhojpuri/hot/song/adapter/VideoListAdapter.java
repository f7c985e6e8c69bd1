/*
 * RecyclerView adapter that lists VideoItem rows from all_data_item. Each bind loads the YouTube
 * thumbnail with Picasso, fills the title, duration and a details line, and attaches a
 * VideoOpenListener for that item. The list is kept by reference, and its size gives the row
 * count.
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
import bhojpuri.hot.song.model.VideoItem;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoViewHolder> {
    // Data
    ArrayList<VideoItem> videos;
    Context context;






    public class VideoViewHolder extends RecyclerView.ViewHolder {
        TextView title, details, duration;
        ImageView thumbnail;
        public VideoViewHolder(View itemView) {
            super(itemView);

            thumbnail = itemView.findViewById(R.id.img);
            title = itemView.findViewById(R.id.title);
            duration = itemView.findViewById(R.id.duration);
            details = itemView.findViewById(R.id.details);
        }
    }

    public VideoListAdapter(Context context, ArrayList<VideoItem> videos) { // Constructor
        this.videos = videos;
        this.context = context;
    }


    @Override
    public int getItemCount() { return videos.size(); }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int pos) {
        VideoItem videoData = videos.get(pos);

        Picasso.get().load("https://img.youtube.com/vi/" + videoData.getVideoId() + "/mqdefault.jpg").into(holder.thumbnail);
        // The listener captures the VideoItem object, not the position, so a click opens the item
        // bound last to this row.
        holder.itemView.setOnClickListener(new VideoOpenListener(this, videoData));
        holder.title.setText(videoData.getTitle());
        holder.duration.setText(videoData.getDuration());
        // With views 1200 and published "2 days ago" the line reads "Bhojpuri Songs • 1200 view •
        // 2 days ago". The word "view" is fixed, whatever the count.
        holder.details.setText("Bhojpuri Songs \u2022 " + videoData.getViews() + " view \u2022 " + videoData.getPublished());
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_data_item, parent, false);
        return new VideoViewHolder(view);
    }
}

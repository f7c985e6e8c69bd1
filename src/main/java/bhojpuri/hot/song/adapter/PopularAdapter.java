/*
 * Turns a list of PopularItem entries into popular_item rows that show a thumbnail, title and
 * duration, and makes each row open the video screen through PopularClickListener. The listener is
 * given the adapter itself, so on a tap it reads this adapter's context and videos fields. Both
 * must therefore stay valid for as long as rows can be clicked.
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
import bhojpuri.hot.song.model.PopularItem;
import bhojpuri.hot.song.model.VideoItem;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows come from PopularItem items. The separate VideoItem list is only passed on when a row is
 * tapped.
 */
public class PopularAdapter extends RecyclerView.Adapter<PopularAdapter.PopularHolder> {
    /**
     * Read by PopularClickListener to build and start the Intent, not by the binding code.
     */
    Context context;
    List<PopularItem> items;
    ArrayList<VideoItem> videos;

    public PopularAdapter(Context context, List<PopularItem> items, ArrayList<VideoItem> videos) {
        this.items = items;
        this.context = context;
        this.videos = videos;
    }

    @Override
    public int getItemCount() {
        // There is no cap, so every PopularItem gets a row.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PopularHolder holder, final int position) {
        final PopularItem item = items.get(position);
        // Uses the same thumbnail scheme as the other adapters: the YouTube image host, the item's
        // video id and the mqdefault.jpg size.
        Picasso.get().load("https://img.youtube.com/vi/" + item.getVideoId() + "/mqdefault.jpg").into(holder.thumbnail);
        // The listener is rebound on every call, so a recycled row always taps through to the item
        // now at this position.
        holder.itemView.setOnClickListener(new PopularClickListener(this, item));
        holder.title.setText(item.getTitle());
        // Unlike the most-viewed rows, no view count is shown, because this holder has no field
        // for one.
        holder.duration.setText(item.getDuration());
    }

    @NonNull
    @Override
    public PopularHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.popular_item, parent, false);
        return new PopularHolder(view);
    }

    public class PopularHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        TextView title, duration;

        public PopularHolder(@NonNull View itemView) {
            super(itemView);
            // popular_item must contain the img, title and duration ids.
            thumbnail = itemView.findViewById(R.id.img);
            title = itemView.findViewById(R.id.title);
            duration = itemView.findViewById(R.id.duration);
        }
    }
}

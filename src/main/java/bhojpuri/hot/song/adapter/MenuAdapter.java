/*
 * RecyclerView adapter for a menu where each row shows a title from the titles array and an icon
 * chosen by the type string. Rows are inflated from menu_item. Every row gets a
 * ListAllClickListener that opens the full list of videos passed to the constructor. The row count
 * comes from titles, so the chosen icon array must be at least as long.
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

import java.util.ArrayList;

public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Data
    Integer[] defaultIcons = {
            R.drawable.trending, R.drawable.trending, R.drawable.trending, R.drawable.trending, R.drawable.trending, R.drawable.trending,
            R.drawable.trending, R.drawable.trending, R.drawable.trending, R.drawable.trending, R.drawable.trending};
    Integer[] numberIcons = {1,2,3,4,5,6,7,8,9,10};
    Integer[] extraIcons = {11,12};
    /**
     * Ten entries, used only when type equals "story", which caps a story menu at 10 titles.
     */
    Integer[] storyIcons = {
            R.drawable.trending, R.drawable.trending, R.drawable.trending, R.drawable.trending, R.drawable.trending,
            R.drawable.trending, R.drawable.trending, R.drawable.trending, R.drawable.trending, R.drawable.trending};

    String[] titles;
    String type;
    Context context;
    ArrayList<VideoItem> videos;







    public class MenuViewHolder extends RecyclerView.ViewHolder { // Nested class
        TextView label;
        ImageView icon;

        public MenuViewHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.txt);
            icon = itemView.findViewById(R.id.img);
        }
    }

    public MenuAdapter(Context context, String[] titles, String type, ArrayList<VideoItem> videos) { // Constructor
        this.context = context;
        this.titles = titles;
        this.type = type;
        this.videos = videos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_item, parent, false);
        return new MenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuViewHolder viewHolder = (MenuViewHolder) holder;
        viewHolder.label.setText(titles[position]);
        // type must be non-null, since equals is called on it. The comparison is exact, so "Story"
        // takes the default icons.
        if(type.equals("story")) {
            viewHolder.icon.setImageResource(storyIcons[position]);
        } else {
            viewHolder.icon.setImageResource(defaultIcons[position]);
        }
        // A new listener is built on each bind, but it does not depend on position.
        viewHolder.itemView.setOnClickListener(new ListAllClickListener(this));
        // Holders marked this way are not reused for other positions, so each row keeps the holder
        // it was bound with.
        viewHolder.setIsRecyclable(false);
    }

    @Override
    public int getItemCount() { return titles.length; }
}

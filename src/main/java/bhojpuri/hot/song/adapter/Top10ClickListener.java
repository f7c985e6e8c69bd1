package bhojpuri.hot.song.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import bhojpuri.hot.song.Activity.SingleVideoActivity;
import bhojpuri.hot.song.model.Top10Item;

/**
 * Opens SingleVideoActivity for a Top10Item and sends the adapter's VideoItem list as "mylist".
 */
class Top10ClickListener implements View.OnClickListener {
    final Top10Adapter adapter;
    final Top10Item item;

    Top10ClickListener(Top10Adapter adapter, Top10Item item) {
        this.adapter = adapter;
        this.item = item;
    }

    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, SingleVideoActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity Context start the screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("mylist", adapter.videos);
        intent.putExtras(bundle);
        // The extras are read from the Top10Item, while the list sent is the separate VideoItem list.
        intent.putExtra("video_id", item.getVideoId());
        intent.putExtra("video_title", item.getTitle());
        intent.putExtra("video_likes", item.getLikes());
        intent.putExtra("video_duration", item.getDuration());
        intent.putExtra("video_published", item.getPublished());
        intent.putExtra("video_view", item.getViews());
        adapter.context.startActivity(intent);
    }
}

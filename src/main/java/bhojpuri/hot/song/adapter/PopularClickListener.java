package bhojpuri.hot.song.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import bhojpuri.hot.song.Activity.SingleVideoActivity;
import bhojpuri.hot.song.model.PopularItem;

/**
 * Opens SingleVideoActivity for a PopularItem. The row's own fields go as extras, together with
 * the adapter's VideoItem list.
 */
class PopularClickListener implements View.OnClickListener {
    final PopularAdapter adapter;
    final PopularItem item;

    PopularClickListener(PopularAdapter adapter, PopularItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, SingleVideoActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is needed when the Context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        // Passes the shared VideoItem list under "mylist", not the PopularItem items.
        bundle.putParcelableArrayList("mylist", adapter.videos);
        intent.putExtras(bundle);
        // The key is "video_id", the same as the other SingleVideoActivity listeners.
        intent.putExtra("video_id", item.getVideoId());
        intent.putExtra("video_title", item.getTitle());
        intent.putExtra("video_likes", item.getLikes());
        intent.putExtra("video_duration", item.getDuration());
        intent.putExtra("video_published", item.getPublished());
        intent.putExtra("video_view", item.getViews());
        adapter.context.startActivity(intent);
    }
}

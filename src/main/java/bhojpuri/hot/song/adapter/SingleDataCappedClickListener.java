/*
 * Starts SingleVideoActivity when a capped-list row is tapped, carrying the adapter's whole
 * VideoItem list and six fields of the tapped video as extras.
 */
package bhojpuri.hot.song.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import bhojpuri.hot.song.Activity.SingleVideoActivity;
import bhojpuri.hot.song.model.VideoItem;

/**
 * Opens SingleVideoActivity for a VideoItem from the capped list. The adapter's full list goes with
 * it.
 */
class SingleDataCappedClickListener implements View.OnClickListener {
    /**
     * The adapter is held so that context and videos are read at tap time, not at bind time.
     */
    final SingleDataCappedAdapter adapter;
    final VideoItem video;

    SingleDataCappedClickListener(SingleDataCappedAdapter adapter, VideoItem video) {
        this.adapter = adapter;
        this.video = video;
    }

    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, SingleVideoActivity.class);
        // startActivity may be called from a non-Activity Context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        // The full list goes under mylist, including entries past the 80 rows shown.
        bundle.putParcelableArrayList("mylist", adapter.videos);
        intent.putExtras(bundle);
        // These keys use the video_ prefix, as in PopularClickListener and Top10ClickListener.
        // SingleDataClickListener uses videoId instead, so the receiving screen must read video_id
        // here.
        intent.putExtra("video_id", video.getVideoId());
        intent.putExtra("video_title", video.getTitle());
        intent.putExtra("video_likes", video.getLikes());
        intent.putExtra("video_duration", video.getDuration());
        intent.putExtra("video_published", video.getPublished());
        intent.putExtra("video_view", video.getViews());
        // Uses the adapter's context, so the screen starts from whatever Context built the
        // adapter.
        adapter.context.startActivity(intent);
    }
}

package bhojpuri.hot.song.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import bhojpuri.hot.song.Activity.PlayVideo;
import bhojpuri.hot.song.model.VideoItem;

/**
 * Opens PlayVideo for one VideoItem and passes the adapter's whole list along with it.
 */
class SingleDataClickListener implements View.OnClickListener {
    final SingleDataAdapter adapter;
    final VideoItem video;

    SingleDataClickListener(SingleDataAdapter adapter, VideoItem video) {
        this.adapter = adapter;
        this.video = video;
    }

    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, PlayVideo.class);
        // FLAG_ACTIVITY_NEW_TASK allows startActivity from a Context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        // This sends the full list, not only the rows the adapter shows (at most 80).
        bundle.putParcelableArrayList("mylist", adapter.videos);
        intent.putExtras(bundle);
        // This uses the key "videoId". The other listeners send "video_id" to SingleVideoActivity.
        intent.putExtra("videoId", video.getVideoId());
        intent.putExtra("video_title", video.getTitle());
        intent.putExtra("video_likes", video.getLikes());
        intent.putExtra("video_duration", video.getDuration());
        intent.putExtra("video_published", video.getPublished());
        intent.putExtra("video_view", video.getViews());
        adapter.context.startActivity(intent);
    }
}

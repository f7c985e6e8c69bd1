/*
 * Click listener for a VideoListAdapter row that opens SingleVideoActivity. It passes the
 * adapter's full list under "mylist", and the clicked item's id, title, likes, duration, publish
 * value and views as separate extras, with the same keys as the most-viewed listener.
 */
package bhojpuri.hot.song.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import bhojpuri.hot.song.Activity.SingleVideoActivity;
import bhojpuri.hot.song.model.VideoItem;

class VideoOpenListener implements View.OnClickListener
{
    // Data
    final VideoListAdapter adapter;
    final VideoItem video;

    // Constructor
    VideoOpenListener(VideoListAdapter vla, VideoItem vi)
    {
        adapter = vla;
        video = vi;
    }



    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(adapter.context, SingleVideoActivity.class);
        // NEW_TASK is needed because the adapter's context may not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        // putParcelableArrayList accepts this list only because VideoItem is Parcelable.
        bundle.putParcelableArrayList("mylist", adapter.videos);
        intent.putExtras(bundle);
        intent.putExtra("video_id", video.getVideoId());
        intent.putExtra("video_title", video.getTitle());
        intent.putExtra("video_likes", video.getLikes());
        intent.putExtra("video_duration", video.getDuration());
        intent.putExtra("video_published", video.getPublished());
        intent.putExtra("video_view", video.getViews());
        adapter.context.startActivity(intent);
    }
}

/*
 * Click listener for a most-viewed row that opens SingleVideoActivity. It passes the adapter's
 * whole list under "mylist", and the clicked video's id, title, likes, duration, publish value and
 * views as separate extras. It holds the video object itself, so the extras come from that item
 * rather than from a position lookup.
 */
package bhojpuri.hot.song.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import bhojpuri.hot.song.Activity.SingleVideoActivity;
import bhojpuri.hot.song.model.MostViewedVideo;

/**
 * Opens SingleVideoActivity for a MostViewedVideo from the most-viewed list.
 */
class SingleVideoOpenListener implements View.OnClickListener
{
    // Data
    final MostViewsAdapter adapter;
    final MostViewedVideo video;

    // Constructor
    SingleVideoOpenListener(MostViewsAdapter mva, MostViewedVideo mvv)
    {
        adapter = mva;
        video = mvv;
    }




    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(adapter.context, SingleVideoActivity.class);
        // NEW_TASK is needed because the adapter's context need not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("mylist", adapter.videos);
        intent.putExtras(bundle);
        // The keys match VideoOpenListener's, so SingleVideoActivity receives the same extras from
        // both entry points.
        intent.putExtra("video_id", video.getVideoId());
        intent.putExtra("video_title", video.getTitle());
        intent.putExtra("video_likes", video.getLikes());
        intent.putExtra("video_duration", video.getDuration());
        intent.putExtra("video_published", video.getPublished());
        intent.putExtra("video_view", video.getViews());
        adapter.context.startActivity(intent);
    }
}

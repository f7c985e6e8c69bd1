/*
 * Click listener on a favourites row's thumbnail. It builds the same PlayVideo intent as the
 * title, duration and views listeners, with AdManager's video list under "mylist" and the row's id
 * under "videoId".
 */
package bhojpuri.hot.song.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import bhojpuri.hot.song.Activity.PlayVideo;
import bhojpuri.hot.song.util.AdManager;

class PlayVideoThumbnailListener implements View.OnClickListener
{
    // Data
    final FavouriteAdapter adapter;
    final int position;



    // Constructor
    PlayVideoThumbnailListener(FavouriteAdapter fa, int pos)
    {
        adapter = fa;
        position = pos;
    }




    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(adapter.context, PlayVideo.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("mylist", AdManager.getInstance().getVideoList());
        intent.putExtras(bundle);
        // position was captured at bind time and indexes the adapter's videoIds.
        intent.putExtra("videoId", adapter.videoIds.get(position));
        // NEW_TASK is required for startActivity when the context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}

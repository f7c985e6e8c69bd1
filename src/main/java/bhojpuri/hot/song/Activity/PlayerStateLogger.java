/*
 * Playback listener for the YouTube player that only writes state changes to the log under one
 * tag. It holds the PlayVideo reference but never reads it.
 */
package bhojpuri.hot.song.Activity;

import android.util.Log;

import com.google.android.youtube.player.YouTubePlayer;

class PlayerStateLogger implements YouTubePlayer.PlaybackEventListener
{
    // Data
    final PlayVideo video;



    // Constructor
    PlayerStateLogger(PlayVideo pdv) { this.video = pdv; }




    /**
     * The flag is ignored, so the same message is logged whether buffering starts or ends.
     */
    @Override
    public void onBuffering(boolean isBuffering)
    {
        Log.i("youtube4656", "bufferring");
    }

    /**
     * Paused, playing and stopped are each logged under their own name.
     */
    @Override
    public void onPaused()
    {
        Log.i("youtube4656", "onPaused");
    }

    @Override
    public void onPlaying()
    {
        Log.i("youtube4656", "onPlaying");
    }

    @Override
    public void onStopped()
    {
        Log.i("youtube4656", "onStopped");
    }

    /**
     * Seeks are not logged.
     */
    @Override
    public void onSeekTo(int newPositionMillis)
    {

    }
}

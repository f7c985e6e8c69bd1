/*
 * Receives state changes from the YouTube player in PlayVideo, which creates it as a field and
 * attaches it on a fresh initialization.
 */
package bhojpuri.hot.song.Activity;

import android.util.Log;

import com.google.android.youtube.player.YouTubePlayer;

/**
 * State listener attached in PlayVideo.onInitializationSuccess. Only onVideoEnded() does anything, and it
 * just logs.
 */
class VideoEndLogListener implements YouTubePlayer.PlayerStateChangeListener {
    private final PlayVideo parent;

    VideoEndLogListener(PlayVideo parent) {
        this.parent = parent;
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onAdStarted() {

    }

    @Override
    public void onVideoEnded() {
        // Logged at info level under the youtube4656 tag; nothing else reacts to the end of a
        // video.
        Log.i("youtube4656", "Video Ended");
    }

    @Override
    public void onVideoStarted() {

    }

    @Override
    public void onLoaded(String videoId) {

    }

    /**
     * Player errors are dropped here, so no message or fallback follows them.
     */
    @Override
    public void onError(YouTubePlayer.ErrorReason reason) {

    }
}

// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), a player and
// renderer that is not served here: it plays nothing, and reports to the app what a player would.
package com.google.android.youtube.player;

import java.util.List;

public class YouTubePlayer {
    public interface Provider {
    }

    public interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    public enum PlayerStyle {
        DEFAULT
    }

    public enum ErrorReason {
    }

    public interface PlayerStateChangeListener {
        void onLoading();

        void onLoaded(String videoId);

        void onAdStarted();

        void onVideoStarted();

        void onVideoEnded();

        void onError(ErrorReason reason);
    }

    public interface PlaybackEventListener {
        void onPlaying();

        void onPaused();

        void onStopped();

        void onBuffering(boolean isBuffering);

        void onSeekTo(int newPositionMillis);
    }

    private PlayerStateChangeListener stateListener;
    private PlaybackEventListener playbackListener;
    private boolean playing;

    YouTubePlayer() {
    }

    public void setPlayerStyle(PlayerStyle style) {
    }

    public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
        stateListener = listener;
    }

    public void setPlaybackEventListener(PlaybackEventListener listener) {
        playbackListener = listener;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Queues the videos without playing them: nothing plays here. */
    public void cueVideos(List<String> videoIds) {
    }

    /** Loads and starts one video. */
    public void loadVideo(String videoId) {
        if (stateListener != null) {
            stateListener.onLoading();
            stateListener.onLoaded(videoId);
            stateListener.onVideoStarted();
        }
        playing = true;
        if (playbackListener != null) {
            playbackListener.onPlaying();
        }
    }
}

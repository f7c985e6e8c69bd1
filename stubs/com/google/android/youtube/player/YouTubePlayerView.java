// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), a player and
// renderer that is not served here: it plays nothing, and reports to the app what a player would.
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A null or empty developer key is refused at once; any other gives a new player, on the main thread. */
    public void initialize(String developerKey, final YouTubePlayer.OnInitializedListener listener) {
        if (developerKey == null || developerKey.isEmpty()) {
            throw new IllegalArgumentException("Developer key cannot be null or empty");
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationSuccess(this, new YouTubePlayer(), false));
    }
}

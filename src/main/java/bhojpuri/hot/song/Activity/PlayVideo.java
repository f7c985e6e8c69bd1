/*
 * Shows a YouTube player with a queue of related videos. onCreate reads the Parcelable list passed
 * under "mylist", collects up to 21 of its IDs, and starts player initialization with the key from
 * AppSettings; the same list fills a SingleDataAdapter below the player. onInitializationSuccess
 * then attaches the two listener fields, cues the collected IDs and loads the "videoId" extra.
 * When NetworkChecker reports no connection, no views are bound and the player is not initialized.
 */
package bhojpuri.hot.song.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import bhojpuri.hot.song.R;
import bhojpuri.hot.song.adapter.SingleDataAdapter;
import bhojpuri.hot.song.model.VideoItem;
import bhojpuri.hot.song.util.AppSettings;
import bhojpuri.hot.song.util.NetworkChecker;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import java.util.ArrayList;
import java.util.List;

public class PlayVideo extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    /**
     * Replaced in onCreate by the AppSettings key, which MainFirebaseListener fills from the
     * database.
     */
    String apiKey = "";
    /**
     * Overwritten in onCreate by the "videoId" extra, which is null if the intent lacks it.
     */
    String videoId = "PjTU0DmBWiU";
    String apiKeyPartOne = "YOUR_API_KEY_PART_ONE";
    String apiKeyPartTwo = "YOUR_API_KEY_PART_TWO";
    String apiKeyPartThree = "YOUR_API_KEY_PART_THREE";
    List<String> videoIds;
    ArrayList<VideoItem> videoList;
    YouTubePlayerView playerView;
    RecyclerView videoRecycler;

    /**
     * Both listeners exist from construction but are attached only on a fresh, non-restored
     * initialization.
     */
    private YouTubePlayer.PlayerStateChangeListener playerStateChangeListener = new VideoEndLogListener(this);
    private YouTubePlayer.PlaybackEventListener playbackEventListener = new PlayerStateLogger(this);

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        // User-recoverable results show the library's own error dialog with request code 1; other
        // failures show a long toast built from the player_error format.
        if (result.isUserRecoverableError()) {
            result.getErrorDialog(this, 1).show();
        } else {
            String errorString = String.format(getString(R.string.player_error), result.toString());
            Toast.makeText(this, errorString, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // A restored player keeps its earlier state, so nothing is cued or loaded and only a log
        // line is written.
        if (!wasRestored) {
            player.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
            player.setPlayerStateChangeListener(playerStateChangeListener);
            player.setPlaybackEventListener(playbackEventListener);
            player.isPlaying();
            if (videoIds != null) {
                // cueVideos queues the IDs without playing them; loadVideo then loads and plays
                // videoId.
                player.cueVideos(videoIds);
            }
            player.loadVideo(videoId);
        } else {
            Log.i("mytags", "Video Not Restored" + provider.toString());
        }
    }

    /**
     * An exception thrown while dispatching a touch is printed and the event reported as unhandled
     * instead of crashing the activity.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void onBackPressed() {
        super.onBackPressed();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_play_list);

        apiKey = AppSettings.getInstance().getApiKey();

        NetworkChecker networkChecker = new NetworkChecker(this);
        // Offline, the views, queue and adapter are all left unset.
        if (networkChecker.isConnected()) {

            try {
                // If getExtras() is null, the exception skips the rest and videoIds stays null; if
                // "mylist" is missing, videoIds is left as an empty list. The catch hides both
                // cases, and onInitializationSuccess cues only when videoIds is not null.
                videoList = getIntent().getExtras().getParcelableArrayList("mylist");
                videoIds = new ArrayList<>();
                // With 30 items, indices 0 through 20 are added and the break at i == 20 stops the
                // loop, giving 21 IDs; a 5-item list yields all 5.
                for (int i = 0; i < videoList.size(); i++) {
                    videoIds.add(videoList.get(i).getVideoId());
                    // the queue holds at most 21 videos
                    if (i == 20)
                        break;
                }
            } catch (Exception ignore) {

            }

            playerView = findViewById(R.id.youtubePlayer);
            videoRecycler = findViewById(R.id.recyclerView);

            Intent intent = getIntent();
            videoId = intent.getStringExtra("videoId");

            try {
                // If this call throws, it is retried with the three part fields joined in order;
                // an exception from the retry is not caught.
                playerView.initialize(apiKey, this);
            } catch (Exception e) {
                playerView.initialize((apiKeyPartOne + apiKeyPartTwo + apiKeyPartThree), this);
            }
            // videoList goes to the adapter exactly as read from the intent, including null when
            // the extra was missing.
            SingleDataAdapter singleDataAdapter = new SingleDataAdapter(getApplicationContext(), videoList);
            videoRecycler.setAdapter(singleDataAdapter);
        }
    }

    protected void onDestroy() {
        super.onDestroy();
    }
}

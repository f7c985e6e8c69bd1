// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), a player and
// renderer that is not served here: it plays nothing, and reports to the app what a player would.
package com.google.android.youtube.player;

import android.app.Activity;

/** The activity a YouTubePlayerView lives in. */
public class YouTubeBaseActivity extends Activity {
}

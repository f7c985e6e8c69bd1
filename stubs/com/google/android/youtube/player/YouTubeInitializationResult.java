// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), a player and
// renderer that is not served here: it plays nothing, and reports to the app what a player would.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/** Why a player could not be set up. */
public enum YouTubeInitializationResult {
    SERVICE_MISSING(true),
    INTERNAL_ERROR(false);

    private final boolean userRecoverable;

    YouTubeInitializationResult(boolean userRecoverable) {
        this.userRecoverable = userRecoverable;
    }

    public boolean isUserRecoverableError() {
        return userRecoverable;
    }

    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity).setMessage("The YouTube player is not available: " + name()).create();
    }
}

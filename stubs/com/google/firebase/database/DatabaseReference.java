// Stand-in for the Firebase Realtime Database (com.google.firebase.database), a server that cannot be
// had here: a small key-value store read from the JSON file that the system property
// "firebase.database.file" names (none named: an empty store).
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/** One path of the store. */
public class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /** Hands the value stored at this path (null where there is none) to the listener, on the main thread. */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Object value;
            try {
                value = read();
            } catch (Exception e) {
                Log.e("FirebaseDatabase", "cannot read " + path, e);
                listener.onCancelled(new DatabaseError());
                return;
            }
            listener.onDataChange(new DataSnapshot(value));
        });
        return listener;
    }

    private Object read() throws Exception {
        String file = System.getProperty("firebase.database.file");
        if (file == null) {
            return null;
        }
        Object node = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        for (String key : path.split("/")) {
            if (!(node instanceof JSONObject)) {
                return null;
            }
            node = ((JSONObject) node).opt(key);
        }
        return node == JSONObject.NULL ? null : node;
    }
}

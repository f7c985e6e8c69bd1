// Stand-in for the Firebase Realtime Database (com.google.firebase.database), a server that cannot be
// had here: a small key-value store read from the JSON file that the system property
// "firebase.database.file" names (none named: an empty store).
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}

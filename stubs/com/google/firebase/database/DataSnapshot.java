// Stand-in for the Firebase Realtime Database (com.google.firebase.database), a server that cannot be
// had here: a small key-value store read from the JSON file that the system property
// "firebase.database.file" names (none named: an empty store).
package com.google.firebase.database;

/** The value read at a path. */
public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public <T> T getValue(Class<T> valueType) {
        return valueType.cast(value);
    }
}

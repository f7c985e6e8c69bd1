/*
 * Listens to a Firebase Realtime Database value and copies it into AppSettings as the API key each
 * time the data changes; PlayVideo later reads that key to start the player.
 */
package bhojpuri.hot.song.Activity;

import bhojpuri.hot.song.util.AppSettings;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class MainFirebaseListener implements ValueEventListener {

    private final MainActivity parent;

    MainFirebaseListener(MainActivity parent) {
        this.parent = parent;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // getValue returns null when the node holds no value, and that null is stored as the key
        // as well.
        String value = dataSnapshot.getValue(String.class);
        AppSettings.getInstance().setApiKey(value);
    }

    /**
     * On cancel nothing is written, so AppSettings keeps whatever key it had.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}

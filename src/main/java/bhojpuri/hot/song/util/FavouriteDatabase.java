package bhojpuri.hot.song.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The favourite videos, stored on the device. Each row reads back as
 * (row id, video id, title, the third value given to addFavourite).
 */
public class FavouriteDatabase extends SQLiteOpenHelper {
    private static final String TABLE = "favourites";

    public FavouriteDatabase(Context context) {
        super(context, "favourites.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, video_id TEXT UNIQUE, title TEXT, detail TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Returns false when the video is stored already.
     */
    public boolean addFavourite(String videoId, String title, String detail) {
        ContentValues values = new ContentValues();
        values.put("video_id", videoId);
        values.put("title", title);
        values.put("detail", detail);
        return getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_IGNORE) != -1;
    }

    /**
     * Returns the number of rows removed.
     */
    public int removeFavourite(String videoId) {
        return getWritableDatabase().delete(TABLE, "video_id = ?", new String[]{videoId});
    }

    public Cursor findFavourite(String videoId) {
        return getReadableDatabase().query(TABLE, null, "video_id = ?", new String[]{videoId}, null, null, null);
    }

    public Cursor getAllFavourites() {
        return getReadableDatabase().query(TABLE, null, null, null, null, null, "id");
    }
}

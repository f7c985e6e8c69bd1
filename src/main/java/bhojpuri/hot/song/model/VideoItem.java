/*
 * Holds one video's seven text fields and lets it cross screens as a Parcelable, which is how
 * lists travel in the "mylist" extra. The Parcel constructor reads the strings back in exactly the
 * order writeToParcel writes them. The subclasses for the home rows add nothing to this form.
 */
package bhojpuri.hot.song.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One video of the feed. It travels between screens in the "mylist" extra.
 */
public class VideoItem implements Parcelable {
    private final String videoId;
    private final String title;
    private final String duration;
    private final String views;
    private final String likes;
    private final String dislikes;
    private final String published;

    public VideoItem(String videoId, String title, String duration, String views, String likes, String dislikes, String published) {
        this.videoId = videoId;
        this.title = title;
        this.duration = duration;
        this.views = views;
        this.likes = likes;
        this.dislikes = dislikes;
        this.published = published;
    }

    /**
     * Each readString call takes the next string in write order, so these seven reads line up one
     * by one with the constructor's parameters.
     */
    protected VideoItem(Parcel in) {
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
    }

    /**
     * Android rebuilds items and arrays from a Parcel through this field; it is found by its exact
     * name CREATOR.
     */
    public static final Creator<VideoItem> CREATOR = new Creator<VideoItem>() {
        @Override
        public VideoItem createFromParcel(Parcel in) { return new VideoItem(in); }

        @Override
        public VideoItem[] newArray(int size) { return new VideoItem[size]; }
    };

    public String getVideoId() { return videoId; }

    public String getTitle() { return title; }

    public String getDuration() { return duration; }

    public String getViews() { return views; }

    public String getLikes() { return likes; }

    public String getPublished() { return published; }

    @Override
    public int describeContents() { return 0; }

    /**
     * The write order must match the read order in the Parcel constructor; reordering either side
     * shifts every field, so a title would come back as a duration.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(videoId);
        dest.writeString(title);
        dest.writeString(duration);
        dest.writeString(views);
        dest.writeString(likes);
        dest.writeString(dislikes);
        dest.writeString(published);
    }
}

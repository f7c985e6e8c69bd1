package bhojpuri.hot.song.model;

/**
 * A video of the Most viewed row (feed entries 10-19).
 */
public class MostViewedVideo extends VideoItem {
    public MostViewedVideo(String videoId, String title, String duration, String views, String likes, String dislikes, String published) {
        super(videoId, title, duration, views, likes, dislikes, published);
    }
}

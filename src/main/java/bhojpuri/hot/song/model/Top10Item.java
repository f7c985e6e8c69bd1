package bhojpuri.hot.song.model;

/**
 * A video of the Top 10 row (feed entries 0-9).
 */
public class Top10Item extends VideoItem {
    public Top10Item(String videoId, String title, String duration, String views, String likes, String dislikes, String published) {
        super(videoId, title, duration, views, likes, dislikes, published);
    }
}

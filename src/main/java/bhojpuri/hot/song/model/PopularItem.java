package bhojpuri.hot.song.model;

/**
 * A video of the Popular row (feed entries 20-39).
 */
public class PopularItem extends VideoItem {
    public PopularItem(String videoId, String title, String duration, String views, String likes, String dislikes, String published) {
        super(videoId, title, duration, views, likes, dislikes, published);
    }
}

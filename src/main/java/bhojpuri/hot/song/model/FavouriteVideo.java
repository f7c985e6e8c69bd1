package bhojpuri.hot.song.model;

/**
 * A video of the Most viewed row (feed entries 10-19).
 */
public class FavouriteVideo extends VideoItem {
    public FavouriteVideo(String videoId, String title, String duration, String views, String likes, String dislikes, String published) {
        super(videoId, title, duration, views, likes, dislikes, published);
    }
}

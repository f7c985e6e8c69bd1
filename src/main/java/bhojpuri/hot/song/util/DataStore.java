package bhojpuri.hot.song.util;

/**
 * Data holder that the video page creates; nothing is read from it.
 */
public class DataStore {
}

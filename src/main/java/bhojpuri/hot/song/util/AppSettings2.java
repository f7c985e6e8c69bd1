package bhojpuri.hot.song.util;

/**
 * Settings holder that the screens create; nothing is read from it.
 */
public class AppSettings2 {
}

package bhojpuri.hot.song.util;

/**
 * Process-wide settings: the player key that the remote config delivers.
 */
public class AppSettings {
    private static final AppSettings instance = new AppSettings();
    private String apiKey;

    public static AppSettings getInstance() {
        return instance;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }
}

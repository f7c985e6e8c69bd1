package bhojpuri.hot.song.util;

/**
 * Settings: the shared instance holds the player key that the remote config delivers. The
 * screens also create their own, from which nothing is read.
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

// Stand-in for the DP content SDK's settings manager (page code and type of the draw-play page).
package sdk.feed.video.widget.core.settings;

public class SettingsManager {
    public static class Config {
        public String pageCode = "";
        public String pageType = "";
    }

    private static final SettingsManager INSTANCE = new SettingsManager();

    public final Config config = new Config();

    public static SettingsManager getInstance() {
        return INSTANCE;
    }
}

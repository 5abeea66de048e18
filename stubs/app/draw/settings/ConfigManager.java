// Stand-in for the DP content SDK's draw settings (auto slide to the next video: 1 on).
package app.draw.settings;

public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();
    public final Config config = new Config();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public static class Config {
        public int autoSlide;
    }
}

// Stand-in for the DP content SDK's comment settings (mode 1: the close of the panel is reported).
package app.config;

public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();
    public final Config config = new Config();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public static class Config {
        public int mode;
    }
}

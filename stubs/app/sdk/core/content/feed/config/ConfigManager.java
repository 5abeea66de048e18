// Stand-in for the DP content SDK's settings: the feed text sizes.
package app.sdk.core.content.feed.config;

public class ConfigManager {
    public static class TextStyle {
        public float titleSize = 14f;
        public float authorSize = 12f;
    }

    private static final ConfigManager INSTANCE = new ConfigManager();

    public final TextStyle textStyle = new TextStyle();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }
}

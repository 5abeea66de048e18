// Stand-in for the DP content SDK's draw-ad settings: auto play after an ad ends, its mode and delay (s), the player.
package app.dp.core.impl.module.settings;

public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();
    public final Settings settings = new Settings();
    public boolean autoPlay = true;
    public boolean sdkPlayer;
    public boolean showAvatar = true;

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public boolean isSdkPlayer() {
        return sdkPlayer;
    }

    public boolean canShowAvatar() {
        return showAvatar;
    }

    public static class Settings {
        public int mode = 1;
        public int delay = 3;
    }
}

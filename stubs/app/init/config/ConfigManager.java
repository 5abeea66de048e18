// Stand-in for the DP content SDK's settings manager: the stored settings, their loader and the feed filter.
package app.init.config;

import sdk.open.core.news.api.config.FilterConfig;

public class ConfigManager {
    private static volatile ConfigManager instance;

    public final ConfigStore configStore = new ConfigStore();
    public final ConfigLoader configLoader = new ConfigLoader();
    public FilterConfig config = new FilterConfig();

    public static ConfigManager getInstance() {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                if (instance == null) {
                    instance = new ConfigManager();
                }
            }
        }
        return instance;
    }
}

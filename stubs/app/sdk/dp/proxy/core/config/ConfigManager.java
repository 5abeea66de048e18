// Stand-in for the DP content SDK's settings manager, under the name its tracking code uses: the current settings.
package app.sdk.dp.proxy.core.config;

import app.init.config.ConfigStore;

public class ConfigManager extends app.init.config.ConfigManager {
    public static ConfigStore getConfig() {
        return getInstance().configStore;
    }
}

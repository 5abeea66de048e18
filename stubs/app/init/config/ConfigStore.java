// Stand-in for the DP content SDK's settings store: its preferences, the category names, the feed settings and the applied values.
package app.init.config;

import java.util.HashMap;
import java.util.Map;

import app.init.util.PrefsHolder;

public class ConfigStore {
    public final PrefsHolder prefs = PrefsHolder.create("dpsdk_settings", 0);
    public final Map<String, String> categories = new HashMap<>();
    public final Map<String, Object> values = new HashMap<>();
    public final FeedConfig feedConfig = new FeedConfig();
    public long lastUpdateTime;

    public void applyConfig(boolean fromServer, String raw, Map<String, Object> parsed) {
        if (parsed != null) {
            values.putAll(parsed);
        }
    }
}

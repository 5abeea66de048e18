// Stand-in for the DP content SDK's store of per-widget ad data, keyed by the widget params' hash code.
package app.data.store;

import java.util.HashMap;
import java.util.Map;

public class AdDataStore {
    private static final AdDataStore INSTANCE = new AdDataStore();

    private final Map<Integer, Object> data = new HashMap<>();

    public static AdDataStore getInstance() {
        return INSTANCE;
    }

    public void remove(int key) {
        data.remove(key);
    }
}

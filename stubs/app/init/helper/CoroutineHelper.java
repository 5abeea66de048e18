// Stand-in for the DP content SDK's settings parser: the top-level values of the settings JSON.
package app.init.helper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public final class CoroutineHelper {
    public static Map<String, Object> parse(JSONObject json) {
        Map<String, Object> values = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            values.put(key, json.opt(key));
        }
        return values;
    }
}

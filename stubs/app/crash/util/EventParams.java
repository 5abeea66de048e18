// Stand-in for the utilities of the content SDK, under the name its init code uses; also its JSON readers.
package app.crash.util;

import org.json.JSONObject;

public class EventParams extends app.crash.core.util.EventParams {
    public static String getString(JSONObject json, String key) {
        return json == null ? "" : json.optString(key, "");
    }

    public static String getStringOrDefault(JSONObject json, String key, String fallback) {
        return json == null || !json.has(key) ? fallback : json.optString(key, fallback);
    }

    public static JSONObject getJSONObject(JSONObject json, String key) {
        return json == null ? null : json.optJSONObject(key);
    }

    public static int getInt(JSONObject json, String key) {
        return json == null ? 0 : json.optInt(key, 0);
    }

    public static boolean getBoolean(JSONObject json, String key, boolean fallback) {
        return json == null ? fallback : json.optBoolean(key, fallback);
    }

    public static Object getValue(JSONObject json, String key) {
        return json == null ? null : json.opt(key);
    }
}

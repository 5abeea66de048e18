// Stand-in for the utilities of the content SDK: reads a response body as text; parses JSON; checks required values; keeps the built User-Agent; puts event values.
package app.crash.core.util;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.http.sdk.core.base.ResponseBody;

public class EventParams {
    public static String userAgent;

    public static String readString(ResponseBody body) throws IOException {
        return body.string();
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }

    public static JSONObject parseJson(String text) {
        try {
            return new JSONObject(text);
        } catch (Throwable e) {
            return null;
        }
    }

    /** No video player is bundled in this build, so no player version is reported. */
    public static String getVodVersion() {
        return "";
    }

    public static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}

// Stand-in for the utilities of the content SDK: reads a response body as text; keeps the built User-Agent; puts event values.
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

    public static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}

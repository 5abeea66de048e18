// Stand-in for the Bytedance applog SDK: events go to the device log.
package com.bytedance.applog;

import android.util.Log;

import org.json.JSONObject;

public final class AppLog {
    public static void onEventV3(String event, JSONObject params) {
        Log.d("AppLog", event + " " + params);
    }

    /** The device id the applog server assigned; none without the SDK. */
    public static String getDid() {
        return "";
    }
}

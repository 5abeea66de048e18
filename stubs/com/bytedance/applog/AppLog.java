// Stand-in for the Bytedance applog SDK: events go to the device log.
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

import app.sdk.applog.AppLogConfig;

import org.json.JSONObject;

public final class AppLog {
    public static void onEventV3(String event, JSONObject params) {
        Log.d("AppLog", event + " " + params);
    }

    public static void init(Context context, AppLogConfig config) {
        Log.d("AppLog", "init " + config.appId + " " + config.channel);
    }

    /** No OAID source here, so the observer is never called. */
    public static void setOaidObserver(IOaidObserver observer) {
    }

    /** The device id the applog server assigned; none without the SDK. */
    public static String getDid() {
        return "";
    }
}

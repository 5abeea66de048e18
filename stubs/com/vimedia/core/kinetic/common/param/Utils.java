// Stand-in for the vimedia core SDK's com.vimedia.core.kinetic.common.param.Utils: no remote config, so no project id or buy channel.
// Given the app's context the SDK starts loading its ad and MM configs; with no config server here both loads fail,
// and the failure goes to the core's config listeners on the main thread, as the SDK reports a load.
package com.vimedia.core.kinetic.common.param;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vimedia.core.kinetic.api.Constant;

import java.util.ArrayList;

import app.sdk.manager.CoreManager;

public class Utils {
    private static Context context;

    public static void setContext(Context ctx) {
        context = ctx;
        new Handler(Looper.getMainLooper()).post(() -> {
            for (CoreManager.ConfigListener listener : new ArrayList<>(CoreManager.getSharedInstance().configListeners)) {
                for (Constant.CFGTYPE type : Constant.CFGTYPE.values()) {
                    listener.onConfigChanged(type, Constant.CFGCODE.FAIL_NET);
                }
            }
        });
    }

    public static String get_prjid() {
        return "";
    }

    public static String getBuyChannel() {
        return "";
    }

    public static String getNormalBuyID() {
        return "";
    }

    public static void setDB(int debug) {
    }
}

// Stand-in for the vimedia core SDK's com.vimedia.core.kinetic.common.param.Utils: no remote config, so no project id or buy channel.
package com.vimedia.core.kinetic.common.param;

import android.content.Context;

public class Utils {
    private static Context context;

    public static void setContext(Context ctx) {
        context = ctx;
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

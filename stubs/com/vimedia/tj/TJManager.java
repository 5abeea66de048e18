// Stand-in for the vimedia statistics SDK's TJManager: no statistics server, events go nowhere.
package com.vimedia.tj;

import android.content.Context;

import java.util.Map;

public class TJManager {
    private static final TJManager INSTANCE = new TJManager();

    public static TJManager getInstance() {
        return INSTANCE;
    }

    public void event(Context context, String eventName, Map<String, String> params) {
    }
}

// Stand-in for the DP content SDK's feed request form builder and its delivery handler.
package sdk.open.core.news.api.feed;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import app.init.core.DpSdkInitHelper;
import app.init.core.SdkGlobals;

public final class ApiParams {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static Map<String, String> buildParams(AdListener listener, int type, Map<String, Object> extras) {
        Map<String, String> params = new HashMap<>();
        if (extras != null) {
            for (Map.Entry<String, Object> entry : extras.entrySet()) {
                params.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        if (listener.category != null) {
            params.put("category", listener.category);
        }
        params.put("type", String.valueOf(type));
        params.put("partner", SdkGlobals.userAgent);
        params.put("access_token", DpSdkInitHelper.getInstance().getToken());
        return params;
    }
}

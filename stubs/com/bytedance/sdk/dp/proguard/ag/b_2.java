// Stand-in for the DP content SDK's config-file step: reads the asset config file into SdkGlobals.sdkComponent; the preload starter run after the token step has nothing to preload here.
package com.bytedance.sdk.dp.proguard.ag;

import android.content.Context;

import java.io.InputStream;

import org.json.JSONObject;

import app.init.core.SdkGlobals;
import app.init.model.DpLoginRequest;

public final class b_2 {
    public static void a() {
    }

    /** Leaves sdkComponent unset when the file is missing or not JSON. */
    public static void a(Context context, String path) {
        try (InputStream in = context.getAssets().open(path)) {
            byte[] data = new byte[in.available()];
            int read = in.read(data);
            JSONObject init = new JSONObject(new String(data, 0, Math.max(read, 0), "UTF-8")).getJSONObject("init");
            DpLoginRequest request = new DpLoginRequest();
            request.partner = init.optString("partner");
            request.secureKey = init.optString("secure_key");
            request.appId = init.optString("app_id");
            SdkGlobals.sdkComponent = request;
        } catch (Throwable ignored) {
        }
    }
}

// Stand-in for the Bytedance DP content SDK entry com.bytedance.sdk.dp.DPSdk: init hands on to the SDK init the tree holds
// and calls back whether it ran through.
package com.bytedance.sdk.dp;

import android.content.Context;

import app.init.core.SdkInitHelper;

public final class DPSdk {

    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory();

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    public static void init(Context context, String configName, DPSdkConfig config) {
        boolean ok;
        try {
            SdkInitHelper.init(context, configName, config);
            ok = true;
        } catch (Throwable t) {
            t.printStackTrace();
            ok = false;
        }
        if (config != null && config.getInitListener() != null) {
            config.getInitListener().onInitComplete(ok);
        }
    }

}

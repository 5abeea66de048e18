/*
 * Holds process-wide SDK settings as static fields: credentials, host, flags and listener or
 * controller objects. Other classes in this package, such as DpSdkInitHelper, read from it.
 * getPrivacyController supplies the configured controller, or a shared default when none is set.
 */
package app.init.core;

import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.IDPPrivacyController;
import com.bytedance.sdk.dp.IDPToastController;
import app.init.model.DpLoginRequest;

public final class SdkGlobals {

    public static String appKey;
    public static String appSecret;
    public static String serviceHost;
    public static String configChannel;
    public static String userAgent;
    public static String clientSecret;
    public static boolean drawPreloadEnabled;
    public static boolean sdkReady;
    public static int initState;

    public static DpLoginRequest sdkComponent;
    public static DPSdkConfig.InitListener initListener;
    public static DPSdkConfig.LuckConfig luckConfig;
    public static IDPToastController toastController;
    public static IDPPrivacyController privacyController;

    /**
     * The default is not written back into privacyController, so assigning privacyController later
     * takes effect on the next call.
     */
    public static IDPPrivacyController getPrivacyController() {
        IDPPrivacyController controller = privacyController;
        if (controller == null) {
            if (DefaultPrivacyController.instance == null) {
                DefaultPrivacyController.instance = new DefaultPrivacyController();
            }
            controller = DefaultPrivacyController.instance;
        }
        return controller;
    }

    /**
     * Adds nothing of its own; all its behavior comes from IDPPrivacyController.
     */
    public static class DefaultPrivacyController extends IDPPrivacyController {
        public static DefaultPrivacyController instance;
    }
}

// Stand-in for the Bytedance DP content SDK's com.bytedance.sdk.dp.DPSdkConfig: the settings its callers build and read.
package com.bytedance.sdk.dp;

public final class DPSdkConfig {
    private boolean debug;
    private boolean needInitAppLog = true;
    private InitListener initListener;
    private String partner;
    private String secureKey;
    private String appId;
    private String oldPartner;
    private String oldUUID;
    private String contentUUID;
    private boolean preloadDraw;
    private int imageCacheSize;
    private LuckConfig luckConfig;
    private LiveConfig liveConfig;
    private IDPPrivacyController privacyController;
    private IDPToastController toastController;

    public String getPartner() {
        return partner;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public String getSecureKey() {
        return secureKey;
    }

    public void setSecureKey(String secureKey) {
        this.secureKey = secureKey;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getOldPartner() {
        return oldPartner;
    }

    public String getOldUUID() {
        return oldUUID;
    }

    public String getContentUUID() {
        return contentUUID;
    }

    public boolean isPreloadDraw() {
        return preloadDraw;
    }

    public int getImageCacheSize() {
        return imageCacheSize;
    }

    public LuckConfig getLuckConfig() {
        return luckConfig;
    }

    public LiveConfig getLiveConfig() {
        return liveConfig;
    }

    public IDPPrivacyController getPrivacyController() {
        return privacyController;
    }

    public IDPToastController getToastController() {
        return toastController;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isNeedInitAppLog() {
        return needInitAppLog;
    }

    public InitListener getInitListener() {
        return initListener;
    }

    public interface InitListener {
        void onInitComplete(boolean isSuccess);
    }

    public static class LuckConfig {
        public boolean mEnableLuck;
        public android.app.Application mApplication;
        public String mLuckKey;
        public String mLicenseStr;
        public String mAdCodeIdBox;
        public String mAdCodeIdMoney;
        public String mAdCodeIdSignIn;
        public Object mLoginCallback;
    }

    public static class LiveConfig {
    }

    public static final class Builder {
        private final DPSdkConfig config = new DPSdkConfig();

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder needInitAppLog(boolean need) {
            config.needInitAppLog = need;
            return this;
        }

        public Builder initListener(InitListener listener) {
            config.initListener = listener;
            return this;
        }

        public Builder partner(String partner) {
            config.partner = partner;
            return this;
        }

        public Builder secureKey(String secureKey) {
            config.secureKey = secureKey;
            return this;
        }

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public DPSdkConfig build() {
            return config;
        }
    }
}

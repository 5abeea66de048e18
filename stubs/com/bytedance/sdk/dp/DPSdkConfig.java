// Stand-in for the Bytedance DP content SDK's com.bytedance.sdk.dp.DPSdkConfig: the settings its callers build and read.
package com.bytedance.sdk.dp;

public final class DPSdkConfig {
    private boolean debug;
    private boolean needInitAppLog = true;
    private InitListener initListener;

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

        public DPSdkConfig build() {
            return config;
        }
    }
}

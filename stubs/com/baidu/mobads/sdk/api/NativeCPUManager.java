// Stand-in for the Baidu mobads CPU content SDK's feed manager com.baidu.mobads.sdk.api.NativeCPUManager.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NativeCPUManager {
    private final Context context;
    private final String appId;
    private final CPUAdListener listener;

    public NativeCPUManager(Context context, String appId, CPUAdListener listener) {
        this.context = context;
        this.appId = appId;
        this.listener = listener;
    }

    /**
     * Both setters ignore their value here, unlike Baidu's manager.
     */
    public void setRequestParameter(CPUAdRequest request) {
    }

    public void setRequestTimeoutMillis(int millis) {
    }

    // The stand-in has no content to serve: every load ends with an empty list.
    public void loadAd(int pageIndex, int channelId, boolean showAd) {
        // Answers before loadAd returns and never errors; Baidu's manager loads over the network
        // and answers later.
        listener.onAdLoaded(new ArrayList<>());
    }

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);

        void onAdError(String msg, int code);

        void onExitLp();

        void onLpCustomEventCallBack(HashMap<String, Object> data);

        void onDisLikeAdClick(int position, String reason);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }
}

// Stand-in for the Bytedance DP SDK's news-widget listener com.bytedance.sdk.dp.IDPNewsListener.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPNewsListener {
    public void onDPVideoPlay(Map<String, Object> data) {
    }

    public void onDPNewsItemClick(Map<String, Object> data) {
    }

    public void onDPNewsDetailEnter(Map<String, Object> data) {
    }

    public void onDPNewsDetailExit(Map<String, Object> data) {
    }

    public void onDPRefreshFinish() {
    }
}

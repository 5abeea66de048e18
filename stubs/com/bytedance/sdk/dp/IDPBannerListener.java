// Stand-in for the Pangle DP content SDK's banner listener.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPBannerListener {
    public void onDPClick(Map<String, Object> map) {
    }
}

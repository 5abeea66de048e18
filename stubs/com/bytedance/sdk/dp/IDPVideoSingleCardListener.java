// Stand-in for the Pangle DP content SDK's video single-card listener.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPVideoSingleCardListener {
    public void onDPClick(Map<String, Object> map) {
    }
}

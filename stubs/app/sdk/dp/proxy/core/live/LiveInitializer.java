// Stand-in for the DP content SDK's live module entry.
package app.sdk.dp.proxy.core.live;

import android.content.Context;

import com.bytedance.sdk.dp.DPSdkConfig;

public interface LiveInitializer {
    void initLive(DPSdkConfig.LiveConfig config, Context context);
}

// Stand-in for the DP content SDK's custom-player video of a Pangle ad (its URL and play reports).
package app.dp.core.impl.module.video;

import com.bytedance.sdk.openadsdk.TTFeedAd;

public class CustomVideoAd {
    public TTFeedAd.CustomizeVideo customizeVideo;
    public String videoUrl;
    public long lastPosition;

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setLastPosition(long position) {
        lastPosition = position;
    }
}

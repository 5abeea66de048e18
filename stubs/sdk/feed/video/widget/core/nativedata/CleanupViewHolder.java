// Stand-in for the DP content SDK's native data item that opens its detail page.
package sdk.feed.video.widget.core.nativedata;

import com.bytedance.sdk.dp.IDPNativeData;

import app.sdk.data.serial.model.media.VideoItem;

public abstract class CleanupViewHolder implements IDPNativeData {
    public final VideoItem contextProvider;
    public final String curSceneName;

    public CleanupViewHolder(VideoItem contextProvider, String curSceneName) {
        this.contextProvider = contextProvider;
        this.curSceneName = curSceneName;
    }

    public abstract void enterDetail();
}

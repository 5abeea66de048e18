/*
 * Native data item for one banner video. Entering its detail opens the play page for the wrapped
 * video with the banner's scene and listeners, reports a video_banner click, and then notifies a
 * bridge that is created once per item for the banner scene.
 */
package ui.banner;

import com.bytedance.sdk.dp.DPWidgetBannerParams;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;

import sdk.common.log.report.EventParams;
import app.sdk.data.serial.model.media.VideoItem;
import sdk.feed.video.widget.core.nativedata.CleanupViewHolder;
import sdk.feed.video.widget.core.settings.SettingsManager;
import sdk.feed.video.widget.core.stats.AppHolder;

public class BannerDetailItem extends CleanupViewHolder {

    public final DPWidgetBannerParams bannerParams;
    public final AppHolder detailBridge;

    public BannerDetailItem(VideoItem contextProvider, String curSceneName, DPWidgetBannerParams bannerParams) {
        super(contextProvider, curSceneName);
        this.bannerParams = bannerParams;
        // The bridge is built with the current scene name and the "banner" tag, and null for its
        // other two arguments.
        detailBridge = new AppHolder(null, curSceneName, "banner", null);
    }

    @Override
    public void enterDetail() {
        // Without a video there is nothing to open, so the page call, the click report and the
        // bridge notification are all skipped.
        if (contextProvider == null) {
            return;
        }
        String pageCode = SettingsManager.getInstance().config.pageCode;
        String pageType = SettingsManager.getInstance().config.pageType;
        DPDrawPlayActivity.o0o0Oo(contextProvider, pageCode, pageType, bannerParams.mScene, bannerParams.mListener, bannerParams.mAdListener);
        EventParams.reportClick("video_banner", bannerParams.mComponentPosition, bannerParams.mScene, contextProvider, null);
        detailBridge.onEnter(bannerParams.mScene);
    }
}

/*
 * Click handler for a banner view. It opens the play page for the holder's item with the page
 * settings and the holder's banner params, records a video_banner click, and then passes the
 * holder to the holder class's click callback.
 */
package ui.banner;

import android.view.View;

import com.bytedance.sdk.dp.act.DPDrawPlayActivity;

import sdk.common.log.report.EventParams;
import sdk.feed.video.widget.core.settings.SettingsManager;

public class BannerClickListener implements View.OnClickListener {

    public final LotteryStateHolder holder;

    public BannerClickListener(LotteryStateHolder bv) {
        holder = bv;
    }

    @Override
    public void onClick(View v) {
        // Page code and type are read from the shared settings on every click, so a settings
        // change applies to the next click.
        String pageCode = SettingsManager.getInstance().config.pageCode;
        String pageType = SettingsManager.getInstance().config.pageType;
        DPDrawPlayActivity.o0o0Oo(holder.item, pageCode, pageType, holder.params.mScene,
                holder.params.mListener, holder.params.mAdListener);
        EventParams.reportClick("video_banner", holder.params.mComponentPosition, holder.params.mScene, holder.item, null);
        LotteryStateHolder.onItemClick(holder);
    }
}

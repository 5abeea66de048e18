/*
 * Builds an express draw ad slot from the ad info held by the base loader and passes it to the ad
 * manager's express draw load call. The slot size comes from the ad info, or from the screen when
 * no size is set.
 */
package ad.express.slot;

import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.VfSlot;

import sdk.feed.video.widget.core.addata.AdInfo;
import sdk.feed.video.widget.core.utils.AppContext;
import sdk.feed.video.widget.core.utils.ScreenUtils2;

public class ExpressDrawLoader extends BaseAdLoader {

    public ExpressDrawLoader(final AdInfo adInfo) {
        super(adInfo);
    }

    @Override
    public void loadAd() {
        final VfSlot adSlot = createSlotBuilder().build();
        adManager.loadExpressDrawVf(adSlot, new TTVfNative.NtExpressVfListener() {}
        );
    }

    /**
     * Falls back to the screen only when both dimensions are 0; a single zero dimension is passed
     * through as it is. Screen pixels are converted to dp before they set the accepted size, and
     * each request asks for 3 ads.
     */
    public VfSlot.Builder createSlotBuilder() {
        int width = adInfo.width;
        int height = adInfo.height;
        // no size configured: use the screen size
        if (width == 0 && height == 0) {
            ScreenUtils2.init(AppContext.context);
            width = ScreenUtils2.pxToDp(ScreenUtils2.screenWidth);
            ScreenUtils2.init(AppContext.context);
            height = ScreenUtils2.pxToDp(ScreenUtils2.screenHeight);
        }
        return new VfSlot.Builder()
                .setCodeId(adInfo.codeId)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(width, height)
                .setAdCount(3);
    }
}

/*
 * Base of the express-slot loaders. Each loader keeps the ad info it was given and its own
 * TTVfNative instance, and a subclass starts the load in loadAd.
 */
package ad.express.slot;

import com.bykv.vk.openvk.TTVfNative;

import sdk.feed.video.widget.core.addata.AdInfo;

public abstract class BaseAdLoader {

    protected final AdInfo adInfo;
    protected final TTVfNative adManager = new TTVfNative();

    public BaseAdLoader(final AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public abstract void loadAd();
}

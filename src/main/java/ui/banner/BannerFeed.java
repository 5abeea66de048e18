/*
 * Feed element for a single banner video: it supplies the video's title, author, comment count and
 * publish time, builds one banner view on demand, and exposes the video as a single detail item.
 * On construction it subscribes a listener to the shared event group; that listener swaps in
 * updated videos and rebinds the cached view. Destroy releases the ad data keyed by the params'
 * hash code and unsubscribes the listener, so the listener stays registered until destroy runs.
 */
package ui.banner;

import android.view.View;

import com.bytedance.sdk.dp.DPWidgetBannerParams;
import com.bytedance.sdk.dp.IDPNativeData;

import java.util.ArrayList;
import java.util.List;

import sdk.common.log.report.EventParams;
import sdk.feed.video.widget.core.addata.AdDataStore;
import app.sdk.data.serial.model.base.BaseRecord;
import sdk.feed.video.widget.core.bus.CardEventListener;
import sdk.feed.video.widget.core.bus.ImageFilterGroup;
import app.ui.delegate.AbstractDPElement;
import records.Pair2;
import records.Wrapper;
import app.sdk.data.serial.model.media.VideoItem;
import sdk.feed.video.widget.core.utils.AppContext;

public class BannerFeed extends AbstractDPElement {

    public VideoItem item;
    public DPWidgetBannerParams bannerParams;
    public String sceneName;
    public LotteryStateHolder view;

    public BannerFeed(VideoItem item, DPWidgetBannerParams params, String sceneName) {
        this.item = item;
        bannerParams = params;
        this.sceneName = sceneName;
        // The eventListener field initializer runs before the constructor body, so the listener is
        // already set when it is registered here.
        ImageFilterGroup.getInstance().register(eventListener);
    }

    @Override
    public void destroy() {
        if (bannerParams != null) {
            AdDataStore.getInstance().release(bannerParams.hashCode());
        }
        ImageFilterGroup bus = ImageFilterGroup.getInstance();
        // unregister the listener; failures are ignored
        try {
            bus.listeners.remove(eventListener);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public List<IDPNativeData> getApiDatas() {
        // Returns an empty list when there is no video. Otherwise it returns a list holding one
        // new detail item built from the current video, scene and params.
        List<IDPNativeData> list = new ArrayList<>();
        if (item != null) {
            BannerDetailItem detailItem = new BannerDetailItem(item, sceneName, bannerParams);
            list.add(detailItem);
        }
        return list;
    }

    @Override
    public int getCommentCount() {
        return item == null ? 0 : item.commentCount;
    }

    /**
     * For example, a stored value of 1,600,000,000 seconds is returned as 1,600,000,000,000 ms; a
     * missing video gives 0.
     */
    @Override
    public long getPublishTime() {
        // publish time is kept in seconds
        return item == null ? 0 : item.publishTime * 1000L;
    }

    @Override
    public String getTitle() {
        return item == null ? "" : item.title;
    }

    @Override
    public String getUserName() {
        // Returns an empty string when either the video or its user is missing.
        return item != null && item.user != null ? item.user.name : "";
    }

    @Override
    public View getView() {
        // The view is built and bound only once and then cached; later updates rebind this same
        // instance through the event listener.
        if (view == null) {
            DPWidgetBannerParams params = bannerParams;
            VideoItem item = this.item;
            String sceneName = this.sceneName;
            LotteryStateHolder bannerView = new LotteryStateHolder(AppContext.context);
            bannerView.bind(item, params, sceneName);
            view = bannerView;
        }
        return view;
    }

    @Override
    public void reportShow() {
        EventParams.reportShow("video_banner", bannerParams.mComponentPosition, bannerParams.mScene, item, null);
    }

    /**
     * Handles two record kinds. A Pair2 of new and old videos replaces the current video only when
     * the old one has the same group id. A Wrapper replaces it with any non-null video, without a
     * match check.
     */
    public CardEventListener eventListener = new CardEventListener() {
        @Override
        public void onEvent(BaseRecord baseRecord) {
            if (baseRecord instanceof Pair2) {
                Pair2 pair = (Pair2) baseRecord;
                VideoItem newItem = pair.first;
                VideoItem oldItem = pair.second;
                if (oldItem == null) {
                    return;
                }
                // The item is replaced even when no view exists yet, so a view built later binds
                // the new video.
                if (item != null && oldItem.groupId == item.groupId) {
                    item = newItem;
                    if (view == null) {
                        return;
                    }
                    // A null new video clears the view by binding it with a null video and scene.
                    // Otherwise the video's category is used as the scene name.
                    if (newItem == null) {
                        view.bind(null, bannerParams, null);
                    } else {
                        view.bind(item, bannerParams, item.category);
                    }
                }
            } else if (baseRecord instanceof Wrapper) {
                VideoItem newItem = ((Wrapper) baseRecord).item;
                if (newItem != null) {
                    item = newItem;
                    if (view != null) {
                        view.bind(item, bannerParams, item.category);
                    }
                }
            }
        }
    };
}

/*
 * Binds one ad slot of a live card list into a rounded frame. On bind it uses the ad already held.
 * If there is none, it takes the one cached for this holder in the shared LRU map. If that is
 * missing too, it asks AdDataStore to load ads by the item's ad code id. A loaded ad is cached,
 * but it is shown only if the holder is still bound to the same view. Showing attaches the ad's
 * view, sets an ad listener, and passes a BitmapHelper that removes the item when the ad fails.
 */
package ui.livecard.holder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.dp.DPWidgetLiveCardParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPCornerFrameLayout;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.sdk.dp.internal.core.ad.AdConfig;
import app.sdk.dp.internal.core.ad.AdData;
import app.sdk.dp.internal.core.ad.AdDataStore;
import app.sdk.dp.internal.core.ad.Callback2;
import app.sdk.dp.internal.core.ad.LotteryStateHolder;
import app.sdk.dp.internal.core.holder.BaseHolder;
import app.sdk.dp.internal.core.holder.ViewHolder;
import app.sdk.dp.internal.core.model.VideoItem;
import app.sdk.dp.internal.core.util.LruMap;
import app.sdk.dp.internal.core.util.ScreenUtils;
import app.sdk.dp.internal.ui.card.CleanupItem;

public class LiveCardAdHolder extends BaseHolder<VideoItem> {

    public AdConfig adConfig;
    /**
     * Cache keyed by holder and passed in from outside. unbind never clears it, so a holder bound
     * again after scrolling gets its ad back without a new load.
     */
    public LruMap<LiveCardAdHolder, AdData> adCache;
    public AdData adData;
    public DPCornerFrameLayout cornerLayout;
    public CleanupItem adListener;
    /**
     * Set in bind and cleared in unbind. The load callback compares it with the holder it was
     * started for, to tell whether the result still belongs to the current view.
     */
    private ViewHolder boundHolder;

    public LiveCardAdHolder(VideoItem data, DPWidgetLiveCardParams params, AdConfig adConfig, LruMap<LiveCardAdHolder, AdData> adCache,
                            CleanupItem adListener) {
        super(data);
        this.adConfig = adConfig;
        this.adCache = adCache;
        this.adListener = adListener;
    }

    @Override
    public void bind(ViewHolder holder) {
        boundHolder = holder;
        cornerLayout = (DPCornerFrameLayout) holder.getView(R.id.ttdp_live_card_item_ad_card);
        cornerLayout.setRadius(ScreenUtils.dp(2f));
        if (adData == null) {
            // take this holder's cached ad and move it to the most recently used position
            Object cached;
            // A missing key gives null and leads to a load. A hit is taken out and put back in the
            // backing LinkedHashMap, so it becomes the most recent entry.
            if (!adCache.map.containsKey(this)) {
                cached = null;
            } else {
                cached = adCache.map.get(this);
                adCache.map.remove(this);
                ((LinkedHashMap) adCache.map).put(this, cached);
            }
            adData = (AdData) cached;
        }
        if (adData != null) {
            bindAd(holder);
            // Putting the ad again after showing refreshes its entry in the LRU map.
            adCache.put(this, adData);
        } else {
            // Clears any ad view a recycled frame still holds from an earlier item before the
            // asynchronous load starts.
            cornerLayout.removeAllViews();
            LotteryStateHolder loadParams = new LotteryStateHolder();
            loadParams.value = data.adCodeId;
            AdDataStore.instance().loadAds(adConfig, loadParams, new Callback2.Listener() {
                @Override
                public void onLoaded(List<AdData> ads) {
                    if (!ads.isEmpty()) {
                        // The first ad is cached even if the holder was unbound in the meantime,
                        // so the next bind finds it without loading. Any other ads in the list are
                        // not used.
                        adCache.put(LiveCardAdHolder.this, ads.get(0));
                        // The ad is shown only while this item is still bound to the same view.
                        if (boundHolder == holder) {
                            adData = ads.get(0);
                            bindAd(holder);
                        }
                    }
                }

                @Override
                public void onError(int code, String message) {

                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_live_card_ad;
    }

    @Override
    public void unbind(ViewHolder holder) {
        boundHolder = null;
        // Dropping adData makes the next bind go through the cache lookup again.
        adData = null;
    }

    public final void bindAd(ViewHolder holder) {
        View view = adData.getView();
        if (view != null) {
            // A view already in this frame is left as it is. A view still attached elsewhere has
            // its old parent cleared first, because a view can have only one parent.
            if (view.getParent() != cornerLayout) {
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeAllViews();
                }
                cornerLayout.addView(view);
            }
        }
        if (adData != null && holder != null) {
            Map<String, Object> extra = adData.getExtras();
            adData.setAdListener(new LiveCardAdListener(this, adData, extra));
            // Passes null instead of an Activity when the item view's context is not one.
            adData.show(holder.itemView.getContext() instanceof Activity ? (Activity) holder.itemView.getContext() : null, new BitmapHelper(this));
        }
    }
}

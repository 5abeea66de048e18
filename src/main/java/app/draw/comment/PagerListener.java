/*
 * Answers the draw page's callbacks on behalf of the BottomBannerView in outer, reading and
 * writing its fields directly rather than keeping state of its own. Playback results are merged
 * into matching list items, the first visit to page 0 can trigger a one-time guide through the
 * shared GuideState singleton, and automatic advancing yields to any open overlay, popup or
 * dialog. The first-play event relies on outer.firstPlayStartTime and outer.firstPlayReported, so
 * it is sent at most once per outer, with getVideoType naming where the played item came from.
 */
package app.draw.comment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.dp.core.view.VerticalViewPager;

import java.util.List;
import java.util.Map;

import api.event.EventBuilder;
import app.core.view.ItemList;
import app.core.view.VideoPreloader;
import app.crash.report.EventParams;
import app.draw.dialog.DrawDialog;
import app.draw.guide.GuideState;
import app.draw.model.PlayResult;
import app.draw.model.VideoItem;
import app.draw.settings.ConfigManager;

/**
 * Draw 页面的回调实现：更新列表数据、展示引导、自动滑到下一条、首帧上报和更多弹窗
 */
public class PagerListener implements AdListener.DrawAdCallback {

    public final BottomBannerView outer;

    public PagerListener(BottomBannerView target) {
        this.outer = target;
    }

    @Override
    public void onPlayResult(PlayResult playResult) {
        // Any Throwable during the scan is swallowed, so a failing item leaves the list unchanged
        // without an error.
        try {
            ItemList list = outer.itemList;
            if (list != null) {
                int size = list.getCount();
                for (int i = 0; i < size; i++) {
                    Object obj = outer.itemList.getItem(i);
                    if (obj instanceof VideoItem) {
                        VideoItem videoData = (VideoItem) obj;
                        // Only the first item whose existing result has the same non-empty id is
                        // replaced; an empty incoming id, or an item with no result, matches
                        // nothing.
                        if (videoData.playResult != null
                                && !TextUtils.isEmpty(playResult.id)
                                && playResult.id.equals(videoData.playResult.id)) {
                            videoData.playResult = playResult;
                            break;
                        }
                    }
                }
            }
        } catch (Throwable e) {
            // ignore
        }
    }

    /**
     * Checks run in a fixed order, so an item that is both cached and in outsideItems reports
     * cache_video, and preloadItem is matched by reference, not equals. An unplayable item is
     * always other.
     */
    public String getVideoType(VideoItem adItem) {
        String type;
        if (!adItem.isPlayable()) {
            type = "other";
        } else {
            if (adItem.fromOutside) {
                type = "outside_video";
            } else if (outer.cachedItems.contains(adItem)) {
                type = "cache_video";
            } else if (outer.preloadItem == adItem) {
                type = "preload_video";
            } else {
                List<VideoItem> otherList = outer.outsideItems;
                if (otherList != null && otherList.contains(adItem)) {
                    type = "outside_video";
                } else {
                    type = "online_video";
                }
            }
        }
        return type;
    }

    @Override
    public void onPageShown() {
        outer.pageShown = true;
        // pageShown is set on every call, but the guide is considered only while page 0 is current
        // and isGuideEnabled returns true.
        if (outer.viewPager != null && outer.viewPager.getCurrentItem() == 0) {
            if (!outer.isGuideEnabled()) {
                return;
            }
            // Double-checked lazy creation of the shared GuideState instance.
            if (GuideState.instance == null) {
                synchronized (GuideState.class) {
                    if (GuideState.instance == null) {
                        GuideState.instance = new GuideState();
                    }
                }
            }
            GuideState guideState = GuideState.instance;
            // The flag is read before being set and persisted under has_draw_video, so only a call
            // that finds it unset goes on to create the preloader.
            boolean guideShown = guideState.guideShown;
            if (!guideShown) {
                guideState.guideShown = true;
                guideState.prefsHelper.preferences.edit().putBoolean("has_draw_video", true).apply();
            }
            if (!guideShown) {
                // Missing drawParams counts as allowing the guide; the preloader is created only
                // if absent, given the root view, and any failure is ignored.
                if (outer.drawParams == null || outer.drawParams.mIsShowGuide) {
                    try {
                        if (outer.videoPreloader == null) {
                            outer.videoPreloader = new VideoPreloader(outer.getHostContext());
                            outer.videoPreloader.setListener(new GuideViewListener(this));
                            outer.videoPreloader.attach(
                                    true,
                                    (ViewGroup) outer.rootView
                            );
                        }
                    } catch (Throwable e) {
                        // ignore
                    }
                }
            }
        }
    }

    @Override
    public Context getContext() {
        Context context = outer.getHostActivity();
        // Prefers the host activity and falls back to the host context when it is null.
        return context == null ? outer.getHostContext() : context;
    }

    @Override
    public void autoScrollNext(boolean force) {
        if (outer.overlay != null) {
            return;
        }
        if (outer.popupView != null && outer.popupShowing) {
            return;
        }
        if (outer.optionsDialog != null && outer.optionsDialog.isShowing()) {
            return;
        }
        if (outer.autoScrollDisabled) {
            return;
        }

        if (force
                || ConfigManager.getInstance().config.autoSlide == 1) {
            VerticalViewPager vp = outer.viewPager;
            if (vp != null && vp.getAdapter() != null) {
                int count = vp.getAdapter()
                        .oOOOoOOO();
                // The last page never advances: with count 5 and current item 4, nextPos is 5,
                // which is not below count.
                int nextPos = vp.getCurrentItem() + 1;
                if (nextPos < count) {
                    vp.o000o000(nextPos, true);
                }
            }
        }
    }

    @Override
    public void reportPlayEvent(Object data) {
        // Once reported, every later call returns here without sending anything.
        if (outer.firstPlayReported) {
            return;
        }
        // Reporting needs page 0 current and a positive start time; duration is elapsed wall-clock
        // time, so a start of 1000 and a current time of 1850 give 850 ms.
        if (outer.viewPager.getCurrentItem() == 0 && outer.firstPlayStartTime > 0) {
            long duration = System.currentTimeMillis() - outer.firstPlayStartTime;
            String videoType = "other";
            if (data instanceof VideoItem) {
                videoType = getVideoType((VideoItem) data);
            }

            // Non-cache types send the literal string null as the cache reason.
            String cacheReason = "null";
            if ("cache_video".equals(videoType)) {
                cacheReason = outer.cachePlayReason;
            }

            String category = outer.category;
            String scene = outer.scene;
            int channelType = outer.drawChannelType;
            int contentType = outer.drawContentType;
            ExtraParams extraParams = outer.extraParams;
            Map map = extraParams != null ? extraParams.params : null;
            if (data != null) {
                boolean isVideo = data instanceof VideoItem;
                VideoItem item = isVideo ? (VideoItem) data : null;
                String categoryName = EventParams.getCategoryName(channelType, contentType);
                String enterFrom = EventParams.getEnterFrom(item, channelType, contentType);
                String listEntrance = EventParams.getListEntrance(channelType, contentType);
                String feedType;
                // Live items are live, non-ad videos are video, and ads or any non-VideoItem data
                // are ads.
                if (isVideo) {
                    VideoItem video = (VideoItem) data;
                    if (video.isLive()) {
                        feedType = "live";
                    } else if (!video.isAd()) {
                        feedType = "video";
                    } else {
                        feedType = "ads";
                    }
                } else {
                    feedType = "ads";
                }
                EventBuilder event = new EventBuilder(category,
                        "video_play_draw_first", scene, map);
                // Non-video data is reported with group_id, item_id and group_source of zero.
                event.putLong("group_id",
                        isVideo ? ((VideoItem) data).groupId : 0L);
                event.putLong("item_id",
                        isVideo ? ((VideoItem) data).itemId : 0L);
                event.putString("feed_type", feedType);
                event.putInt("group_source",
                        isVideo ? ((VideoItem) data).groupSource : 0);
                event.putString("category_name", categoryName);
                event.putString("enter_from", enterFrom);
                event.putString("position", "detail");
                event.putLong("duration", duration);
                event.putString("list_entrance", listEntrance);
                event.putString("video_play_type", videoType);
                event.putString("cache_play_reason", cacheReason);
                event.putString("scene_type", EventParams.getSceneType(channelType));
                event.putString("component_type", EventParams.getComponentType(channelType));
                if (isVideo) {
                    event.putString("category_server",
                            ((VideoItem) data).categoryServer);
                }
                event.report();
            }
        }
        // Runs even when nothing was sent, so the first call that gets past the reported check
        // uses up the single report, for example one made away from page 0 or with null data.
        outer.firstPlayStartTime = -1;
        outer.firstPlayReported = true;
    }

    @Override
    public void showOptionsDialog(View v, VideoItem item) {
        // Only one options dialog shows at a time; each call after a dismissal builds a fresh
        // instance.
        if (outer.optionsDialog != null && outer.optionsDialog.isShowing()) {
            return;
        }
        outer.optionsDialog = new DrawDialog(outer.getHostActivity());
        outer.optionsDialog.listener = new OptionsDialogListener(this);

        // Channel options are disabled when drawChannelType is 2, and item options when no item is
        // given.
        outer.optionsDialog.setChannelOptionEnabled(outer.drawChannelType != 2);
        outer.optionsDialog.setItemOptionEnabled(item != null);
        outer.optionsDialog.show();
    }
}

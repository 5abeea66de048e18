// Stand-in for the DP content SDK's draw-video page: its pager, items, first-play and overlay state; it makes its PagerListener, binds ad items into DrawVideoAdHolders and opens the comment panel.
package app.draw.comment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.VerticalViewPager;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.core.view.ItemList;
import app.core.view.VideoPreloader;
import app.dp.core.impl.module.ad.AdInfo;
import app.draw.dialog.DrawDialog;
import app.draw.model.VideoItem;

public class BottomBannerView {
    public final Activity hostActivity;
    public final FrameLayout rootView;
    public final VerticalViewPager viewPager;
    public final ItemList itemList = new ItemList();
    public final Set<VideoItem> cachedItems = new HashSet<>();
    public VideoItem preloadItem;
    public List<VideoItem> outsideItems;
    public DPWidgetDrawParams drawParams;
    public VideoPreloader videoPreloader;
    public View overlay;
    public View popupView;
    public boolean popupShowing;
    public DrawDialog optionsDialog;
    public boolean autoScrollDisabled;
    public boolean pageShown;
    public boolean firstPlayReported;
    public long firstPlayStartTime;
    public String cachePlayReason;
    public String category = "hotsoon_video_detail_draw";
    public String scene = "";
    public int drawChannelType;
    public int drawContentType;
    public ExtraParams extraParams;
    public int currentPosition;
    public VideoObserver videoObserver;
    public DrawCardListener cardListener;
    public boolean guideEnabled = true;
    public final PagerListener pagerListener;

    public BottomBannerView(Activity activity, DPWidgetDrawParams params) {
        hostActivity = activity;
        drawParams = params;
        app.util.AppContext.context = activity.getApplicationContext();
        rootView = new FrameLayout(activity);
        rootView.setId(View.generateViewId());
        viewPager = new VerticalViewPager(activity);
        rootView.addView(viewPager);
        pagerListener = new PagerListener(this);
        firstPlayStartTime = System.currentTimeMillis();
    }

    public boolean isGuideEnabled() {
        return guideEnabled;
    }

    public Context getHostContext() {
        return hostActivity.getApplicationContext();
    }

    public Activity getHostActivity() {
        return hostActivity;
    }

    /** The comment icon of an item: the comment panel slides in over the page. */
    public DrawCommentFragment openComment(FragmentManager fragmentManager, app.video.VideoItem item, int count,
                                           String url) {
        DrawCommentFragment fragment = new DrawCommentFragment(extraParams == null ? null : extraParams.params);
        fragment.commentParams = item;
        fragment.groupId = String.valueOf(item.gid);
        fragment.sourceId = category;
        Bundle args = new Bundle();
        args.putInt("key_count", count);
        args.putString("key_url", url);
        fragment.getFragment().setArguments(args);
        fragmentManager.beginTransaction().replace(rootView.getId(), fragment.getFragment(), "dp_draw_comment_tag")
                .commitNowAllowingStateLoss();
        return fragment;
    }

    /** An ad item of the feed at a position: its holder is made and bound into a page view. */
    public DrawVideoAdHolder bindAd(int position, AdInfo info) {
        View view = LayoutInflater.from(hostActivity).inflate(R.layout.ttdp_item_draw_video_ad_native, viewPager, false);
        viewPager.addView(view);
        DrawVideoAdHolder holder = new DrawVideoAdHolder(position, info, pagerListener, drawParams);
        BitmapHelper item = new BitmapHelper();
        itemList.items.add(item);
        holder.bindViews(item, position, view);
        holder.bindData(position == currentPosition, item, position, view);
        return holder;
    }
}

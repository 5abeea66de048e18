/*
 * Builds the pair of grid item kinds for a grid widget and wires them up: card style 2 uses a
 * list-style video holder and an app holder, any other style a video grid cell and an ad grid
 * cell. The constructor stores params first, because buildItems reads mCardStyle, then hands the
 * items to owner and copies the click listener, RecyclerView and ad slot into whichever pair was
 * built.
 */
package app.grid.items;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetGridParams;

import java.util.ArrayList;
import java.util.List;

import app.sdk.core.content.feed.ad.AdSlot;
import app.sdk.core.content.feed.adapter.GridItemBase;
import app.sdk.core.content.feed.widget.BottomBannerView;

/// 列表提供的条目
/// - 视频条目
/// - 广告条目
public class GridItemsProvider extends BottomBannerView {
    public final DPWidgetGridParams gridParams;

    public interface ItemClickListener {}

    public GridItemsProvider(Context context, ItemClickListener clickListener, DPWidgetGridParams params, RecyclerView rv, AdSlot adData, String adId) {
        mContext = context;
        gridParams = params;

        List<GridItemBase> items = buildItems();
        owner(items);

        // Repeats the style test from buildItems so the fields wired here are the ones it created.
        if (params.mCardStyle == 2) {
            if (videoListHolder != null) {
                videoListHolder.listener = clickListener;
                videoListHolder.recyclerView = rv;
            }

            if (adListHolder != null) {
                adListHolder.itemData = adData;
                adListHolder.recyclerView = rv;
                adListHolder.listener = clickListener;
            }
        } else {
            if (videoHolder != null) {
                videoHolder.listener = clickListener;
                videoHolder.recyclerView = rv;
            }

            if (adHolder != null) {
                adHolder.itemData = adData;
                adHolder.recyclerView = rv;
                adHolder.listener = clickListener;
            }
        }
    }

    @Override
    public List<GridItemBase> buildItems()
    {
        // The video item is added before the ad item in both branches.
        List<GridItemBase> items = new ArrayList<>();

        if (gridParams.mCardStyle == 2) {
            videoListHolder = new BaseFeedViewHolder();
            adListHolder = new AppHolder();

            items.add(videoListHolder);
            items.add(adListHolder);
        } else {
            videoHolder = new VideoGridItem();
            adHolder = new AdGridItem();

            items.add(videoHolder);
            items.add(adHolder);
        }

        return items;
    }

    /**
     * Filled only when card style is 2.
     */
    public BaseFeedViewHolder videoListHolder;
    public AppHolder adListHolder;

    /**
     * Filled for any other card style.
     */
    public VideoGridItem videoHolder;
    public AdGridItem adHolder;
}

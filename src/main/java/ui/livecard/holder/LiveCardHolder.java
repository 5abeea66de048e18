/*
 * Binds one live card item into a frame sized from the hosting LiveCardRecyclerView. Each bind
 * creates or reuses the card view, wraps it, and loads the item's JSON into it through
 * LiveCardConfig. When the recycler view still needs its initial positioning, the first card bound
 * posts a scroll to its own adapter index, runs it only if the item is visible at that time, and
 * clears the flag.
 */
package ui.livecard.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.bulivecard.LiveCardRecyclerView;

import app.sdk.dp.internal.core.adapter.LiveCardAdapter;
import app.sdk.dp.internal.core.config.LiveCardConfig;
import app.sdk.dp.internal.core.holder.BaseHolder;
import app.sdk.dp.internal.core.holder.ViewHolder;
import app.sdk.dp.internal.core.model.VideoItem;
import app.sdk.dp.internal.core.service.LiveCardFactory;
import app.sdk.dp.internal.core.util.ScreenUtils;
import app.sdk.dp.internal.ui.card.BaseFeedViewHolder;

import org.json.JSONException;

public class LiveCardHolder extends BaseHolder<VideoItem> {

    public BaseFeedViewHolder cardHolder;
    public LiveCardRecyclerView recyclerView;

    public LiveCardHolder(VideoItem data, LiveCardRecyclerView recyclerView) {
        super(data);
        this.recyclerView = recyclerView;
    }

    @Override
    public void bind(ViewHolder holder) {
        FrameLayout frame = (FrameLayout) holder.getView(R.id.ttdp_live_card_item_frame);
        // Stores the item as the frame's tag, so code that holds the view can map it back to its
        // data.
        holder.getView(R.id.ttdp_live_card_item_frame).setTag(data);
        if (frame.getChildCount() == 0) {
            Context context = recyclerView.getContext();
            LiveCardFactory factory = LiveCardConfig.factory;
            // With no factory the view is null, and the frame stays empty.
            View view = factory == null ? null : factory.createView(context, 1, 3);
            cardHolder = new BaseFeedViewHolder(view);
            fetchLiveChannel();
            if (cardHolder.view != null) {
                frame.addView(cardHolder.view);
            }
        } else {
            View itemView = frame.getChildAt(0);
            cardHolder = new BaseFeedViewHolder(itemView);
            // The existing view is detached and added back after loading, so the frame keeps a
            // single child.
            frame.removeAllViews();
            fetchLiveChannel();
            if (cardHolder.view != null) {
                frame.addView(cardHolder.view);
            }
        }
        // needsInit is cleared right after posting, so only the first card bound schedules the
        // initial scroll.
        if (recyclerView.needsInit) {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    if (recyclerView.getAdapter() != null) {
                        // This check runs after layout. A card not visible by then skips the
                        // scroll.
                        if (!recyclerView.isVisible(holder.itemView)) {
                            return;
                        }
                        // The index comes from the adapter's item list. An item not in that list
                        // gives -1.
                        recyclerView.scrollToCard(((LiveCardAdapter) recyclerView.getAdapter()).items.indexOf(data));
                    }
                }
            });
            recyclerView.setInit(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_live_card;
    }

    @Override
    public void adjustSize(View itemView) {
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        if (lp == null) {
            return;
        }
        int recyclerViewWidth = recyclerView.getWidth();
        // Before layout the width is 0 and the current size is kept. After layout, a 400 px wide
        // list gives a 400 px wide item; with 6 dp equal to 18 px, the item is 382 px tall.
        if (recyclerViewWidth > 0) {
            lp.width = recyclerViewWidth;
            lp.height = recyclerViewWidth - ScreenUtils.dp(6f);
        }
        itemView.setLayoutParams(lp);
    }

    @Override
    public void unbind(ViewHolder holder) {
        cardHolder = null;
    }

    public final void fetchLiveChannel() {
        String requestId = "";
        try {
            // A missing request_id throws JSONException, and the id stays empty. The same id is
            // passed in two argument positions below.
            requestId = data.json.getString("request_id");
        } catch (JSONException e) {
            // ignore
        }
        LiveCardConfig.INSTANCE.loadCard(cardHolder.view, data.json.toString(), "live_channel", requestId, requestId, false, false, false);
    }
}

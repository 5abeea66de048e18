/*
 * Grid cell for ad rows: it claims AdItem data, inflates a cell sized like video cells, and on
 * bind fetches the ad for its slot, renders it against an Activity and centres the ad's view in a
 * frame. The public fields are set by the provider and read directly by createView and bindView.
 */
package app.grid.items;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.R;

import app.sdk.core.content.feed.ad.AdData;
import app.sdk.core.content.feed.ad.AdDataStore;
import app.sdk.core.content.feed.ad.AdSlot;
import app.sdk.core.content.feed.adapter.CleanupViewHolder;
import app.sdk.core.content.feed.adapter.GridItemBase;
import app.sdk.core.content.feed.model.AdItem;

public class AdGridItem extends GridItemBase {

    public RecyclerView recyclerView;
    public GridItemsProvider.ItemClickListener listener;

    public AdSlot itemData;

    // for AD
    @Override
    public boolean isForItem(Object data, int pos) {
        return data instanceof AdItem;
    }

    @Override
    public Object createView() {
        // Inflating with the parent but not attaching gives the view layout params of the parent's
        // type.
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.ttdp_item_grid_ad, recyclerView, false);
        ViewGroup.LayoutParams vlp = view.getLayoutParams();
        if (vlp != null) {
            int pw = recyclerView.getWidth();
            if (pw > 0) {
                vlp.width = VideoGridItem.calcCellWidth(pw);
                vlp.height = (int)(VideoGridItem.calcCellWidth(pw) * 1.6149733F);
            }
            view.setLayoutParams(vlp);
        }

        return view;
    }

    @Override
    public void bindView(CleanupViewHolder holder, Object data, int pos) {
        FrameLayout adFrame = (FrameLayout) holder.findView(R.id.ttdp_grid_item_ad_frame);

        // The ad is looked up by the itemData slot, not the data argument; with none stored the
        // frame is left unchanged.
        AdData ad = AdDataStore.getInstance().getAd(itemData);
        if (ad == null) {
            return;
        }

        // Tries the item view's context, then the RecyclerView's; without an Activity rendering is
        // skipped but the ad view is still attached.
        Activity activity = null;
        if (holder.itemView != null && holder.itemView.getContext() instanceof Activity) {
            activity = (Activity) holder.itemView.getContext();
        }
        if (activity == null && recyclerView != null && recyclerView.getContext() != null
                && recyclerView.getContext() instanceof Activity) {
            activity = (Activity) recyclerView.getContext();
        }
        if (activity != null) {
            ad.render(activity, new AdRenderListener(this, pos));
        }
        View imageView = ad.getView();
        if (imageView != null) {
            // Clearing first stops rebinds from stacking views and frees the ad view if it is
            // already here, as adding a view that still has a parent throws.
            adFrame.removeAllViews();
            FrameLayout.LayoutParams frameLp = null;
            if (imageView.getLayoutParams() == null) {
                frameLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            } else {
                frameLp = new FrameLayout.LayoutParams(imageView.getLayoutParams());
            }

            frameLp.gravity = Gravity.CENTER;
            adFrame.addView(imageView, frameLp);
        }
    }

}

/*
 * Grid cell for video rows: it claims VideoItem data, inflates a cell half the parent wide, and
 * binds cover, title, author, like count and avatar, with text sizes from ConfigManager. Tapping
 * the close button reports the close view and row position to the listener. The recyclerView field
 * must be set before createView, and calcCellWidth is shared with the ad cell so both kinds line
 * up.
 */
package app.grid.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.R;

import app.sdk.core.content.feed.adapter.CleanupViewHolder;
import app.sdk.core.content.feed.adapter.GridItemBase;
import app.sdk.core.content.feed.config.ConfigManager;
import app.sdk.core.content.feed.model.VideoItem;
import app.sdk.core.content.feed.utils.AppContext;
import app.sdk.core.content.feed.utils.ScreenUtils2;
import app.sdk.core.content.feed.utils.StringUtils;

public class VideoGridItem extends GridItemBase {

    public RecyclerView recyclerView;
    public GridItemsProvider.ItemClickListener listener;

    /**
     * Half the parent width less one dp; for a 1080-pixel parent and dp(1.0F) of 3 this gives 537
     * wide, and createView then sets 867 high (537 × 1.6149733 truncated).
     */
    public static int calcCellWidth(int parentWidth) {
        return parentWidth / 2 - ScreenUtils2.dp(1.0F);
    }

    // for videoItem
    @Override
    public boolean isForItem(Object data, int pos) {
        return data instanceof VideoItem;
    }

    @Override
    public Object createView() {
        // Unlike the ad cell, this inflates with AppContext.context; the RecyclerView is used only
        // as the layout-params parent.
        View view = LayoutInflater.from(AppContext.context).inflate(R.layout.ttdp_item_grid_video, recyclerView, false);
        ViewGroup.LayoutParams vlp = view.getLayoutParams();
        if (vlp != null) {
            // A width of 0 before the RecyclerView's first layout leaves the XML size.
            int pw = recyclerView.getWidth();
            if (pw > 0) {
                vlp.width = calcCellWidth(pw);
                vlp.height = (int)(calcCellWidth(pw) * 1.6149733F);
            }
            view.setLayoutParams(vlp);
        }

        return view;
    }

    @Override
    public void bindView(final CleanupViewHolder holder, Object data, int pos) {
        // Null holders and non-video data bind nothing.
        if (holder != null && data instanceof VideoItem) {
            VideoItem videoItem = (VideoItem) data;

            String coverUrl = null;
            String authorName = null;
            String authorAvatarUrl = null;
            if (videoItem.cover != null) {
                coverUrl = videoItem.cover.url;
            }
            // Without a cover URL, the first listed author's avatar becomes the cover.
            if (coverUrl == null &&
                    videoItem.authors != null && !videoItem.authors.isEmpty()) {
                coverUrl = videoItem.authors.get(0).avatar;
            }

            if (videoItem.author != null) {
                authorName = videoItem.author.name;
                authorAvatarUrl = videoItem.author.avatar;
            }

            holder.findView(R.id.ttdp_grid_item_layout).setTag(videoItem);
            holder.findView(R.id.ttdp_grid_item_cover).setVisibility(View.VISIBLE);
            ScreenUtils2.init(AppContext.context);
            // The cover is requested at half the screen width and half its height.
            int halfWidth = ScreenUtils2.screenWidth / 2;
            ScreenUtils2.init(AppContext.context);
            holder.loadImage(R.id.ttdp_grid_item_cover, coverUrl, halfWidth, ScreenUtils2.screenHeight / 2);
            holder.setText(R.id.ttdp_grid_item_desc, videoItem.title);
            float desSize = ConfigManager.getInstance().textStyle.titleSize;
            ((TextView) holder.findView(R.id.ttdp_grid_item_desc)).setTextSize(desSize);
            holder.setText(R.id.ttdp_grid_item_author, StringUtils.truncate(authorName, 12));
            float authorNameSize = ConfigManager.getInstance().textStyle.authorSize;
            ((TextView) holder.findView(R.id.ttdp_grid_item_author)).setTextSize(authorNameSize);

            holder.setText(R.id.ttdp_grid_item_like, StringUtils.formatCount(videoItem.likeCount, 2) + "赞");
            holder.loadImage(R.id.ttdp_grid_item_avatar, authorAvatarUrl, ScreenUtils2.dp(10.0F), ScreenUtils2.dp(10.0F));
            ScreenUtils2.setTopMargin(holder.findView(R.id.ttdp_grid_item_close), ScreenUtils2.dp(20.0F));

            // The listener must implement GridWidget.ItemClickHandler, since the click casts to
            // it; pos is the position captured at bind time.
            holder.setOnClickListener(R.id.ttdp_grid_item_close, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((GridWidget.ItemClickHandler) listener).onItemClick(holder.findView(R.id.ttdp_grid_item_close), pos);
                }
            });
        }
    }

}

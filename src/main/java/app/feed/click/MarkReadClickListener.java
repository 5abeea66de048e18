/*
 * Handles a tap on a news-ad row. It reads the row's current layout position, sets the item at
 * that position in the delegate's adapter list visible, and asks the adapter to rebind just that
 * position.
 */
package app.feed.click;

import android.view.View;

import java.util.List;

import app.tabs.fragment.model.TabItem;

public final class MarkReadClickListener implements android.view.View.OnClickListener {
    public final NewsAdDelegate.NewsAdViewHolder viewHolder;
    public final NewsAdDelegate owner;

    public MarkReadClickListener(NewsAdDelegate.NewsAdViewHolder viewHolder, NewsAdDelegate newsAdDelegate) {
        this.viewHolder = viewHolder;
        this.owner = newsAdDelegate;
    }

    @Override
    public final void onClick(View v) {
        NewsAdDelegate.NewsAdViewHolder viewHolder = this.viewHolder;
        NewsAdDelegate owner = this.owner;
        // Layout position is read at click time, so it reflects where the row sits now rather than
        // where it was first bound.
        int pos = viewHolder.getLayoutPosition();
        List items = owner.getAdapter().getItems();
        // Flag the clicked item and redraw only its row
        TabItem data = (TabItem) items.get(pos);
        data.setVisible(true);
        owner.getAdapter().notifyItemChanged(pos);
    }
}

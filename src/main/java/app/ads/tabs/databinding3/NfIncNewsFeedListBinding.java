/*
 * Binds the news-feed list page. Inflate builds it, and the constructor finds the
 * FeedRefreshLayout and its RecyclerView by id once, keeping them final for the binding's life.
 */
package app.ads.tabs.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.tabs.FeedRefreshLayout;
import app.ads.tabs.R;
import app.ui.databinding.BareBinding;

/** Binding of the news-feed list page (nf__inc_news_feed_list). */
public class NfIncNewsFeedListBinding extends BareBinding {
    public final FeedRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public NfIncNewsFeedListBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.refreshLayout = root.findViewById(R.id.refresh_layout);
        this.recyclerView = root.findViewById(R.id.recycler_view);
    }

    public static NfIncNewsFeedListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.nf__inc_news_feed_list, root, attachToRoot);
        if (attachToRoot) {
            // When attached, inflate yields the parent, so the new layout is taken as the parent's
            // last child.
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new NfIncNewsFeedListBinding(null, view);
    }
}

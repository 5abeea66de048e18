/*
 * Binds the news-feed tab host layout. Inflate builds it, and the constructor finds the tab bar,
 * the ViewPager2, the loading view and the placeholder by id once, keeping them in final fields.
 * The tab bar has the NewsTabLayout type, so its textScale is reachable straight from the binding.
 */
package app.ads.tabs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import app.ads.tabs.NewsTabLayout;
import app.ads.tabs.R;
import app.ui.databinding.BareBinding;

/** Binding of the news-feed tab host (nf__layout_tab_news_feed_list). */
public class NfLayoutTabNewsFeedListBinding extends BareBinding {
    public final NewsTabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final View loadingView;
    public final View placeholder;

    public NfLayoutTabNewsFeedListBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.tabLayout = root.findViewById(R.id.tab_layout);
        this.viewPager = root.findViewById(R.id.view_pager);
        this.loadingView = root.findViewById(R.id.loading_view);
        this.placeholder = root.findViewById(R.id.placeholder);
    }

    public static NfLayoutTabNewsFeedListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.nf__layout_tab_news_feed_list, root, attachToRoot);
        if (attachToRoot) {
            // With attachToRoot, inflate returns the parent, so the layout just added is read back
            // as the parent's last child.
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new NfLayoutTabNewsFeedListBinding(null, view);
    }
}

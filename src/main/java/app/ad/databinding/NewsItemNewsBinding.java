/*
 * Gives typed handles on one text news row. The constructor looks up the url, title and subtitle
 * views by id in the given root once, and inflate builds that root from news_item_news and wraps
 * it with no binding component.
 */
package app.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import cn.tnandroidpgl.fxhctsfun.R;
import app.ui.databinding.BareBinding;

/** Binding of news_item_news: a text news row: url, title and subtitle. */
public class NewsItemNewsBinding extends BareBinding {
    public final TextView url;
    public final TextView title;
    public final TextView subtitle;

    public NewsItemNewsBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.url = root.findViewById(R.id.news_item_url);
        this.title = root.findViewById(R.id.news_item_title);
        this.subtitle = root.findViewById(R.id.news_item_subtitle);
    }

    public static NewsItemNewsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.news_item_news, root, attachToRoot);
        if (attachToRoot) {
            // Attaching makes the inflater return the parent, so the row is taken as the parent's
            // last child, the one just added.
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new NewsItemNewsBinding(null, view);
    }
}

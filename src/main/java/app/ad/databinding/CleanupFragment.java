/*
 * A plain binding over a video news row. inflate inflates news_item_news_video, and the
 * constructor looks up the title, cover and subtitle by id.
 */
package app.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import cn.tnandroidpgl.fxhctsfun.R;
import app.ui.databinding.BareBinding;

/** Binding of news_item_news_video: a video news row: title, cover and subtitle. */
public class CleanupFragment extends BareBinding {
    public final TextView title;
    public final ImageView icon;
    public final TextView subtitle;

    public CleanupFragment(DataBindingComponent component, View root) {
        super(component, root);
        this.title = root.findViewById(R.id.news_item_title);
        this.icon = root.findViewById(R.id.news_item_icon);
        this.subtitle = root.findViewById(R.id.news_item_subtitle);
    }

    /**
     * When attachToRoot is true, inflate returns the parent, so the new row is its last child and
     * root must not be null; the component is always null.
     */
    public static CleanupFragment inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.news_item_news_video, root, attachToRoot);
        if (attachToRoot) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new CleanupFragment(null, view);
    }
}

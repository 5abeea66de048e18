/*
 * Binds one news item row with an image: the title, subtitle and image views are looked up by id
 * when the binding is built.
 */
package app.core.module.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.core.module.news.R;
import app.ui.databinding.BareBinding;

/** Binding of news_item_news_image: a news row with one image. */
public class CleanupWorker extends BareBinding {
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView imageView;

    /**
     * An id missing from the layout leaves the matching field null.
     */
    public CleanupWorker(DataBindingComponent component, View root) {
        super(component, root);
        this.titleView = root.findViewById(R.id.news_item_title);
        this.subtitleView = root.findViewById(R.id.news_item_subtitle);
        this.imageView = root.findViewById(R.id.news_item_image);
    }

    /**
     * Inflating with attachment returns the parent, so the new row is taken as its last child;
     * attaching needs a non-null root.
     */
    public static CleanupWorker inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.news_item_news_image, root, attachToRoot);
        if (attachToRoot) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new CleanupWorker(null, view);
    }
}

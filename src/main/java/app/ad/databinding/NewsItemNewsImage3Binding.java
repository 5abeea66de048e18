/*
 * Gives typed handles on a news row with three images. The constructor finds the url and subtitle
 * texts, the image row container and its three image views by id in the given root, and inflate
 * produces that root from news_item_news_image3. Unlike the text row, no title view is read from
 * this layout.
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

/** Binding of news_item_news_image3: a news row with three images. */
public class NewsItemNewsImage3Binding extends BareBinding {
    public final TextView url;
    public final TextView subtitle;
    public final View imageRow;
    public final ImageView image1;
    public final ImageView image2;
    public final ImageView image3;

    public NewsItemNewsImage3Binding(DataBindingComponent component, View root) {
        super(component, root);
        this.url = root.findViewById(R.id.news_item_url);
        this.subtitle = root.findViewById(R.id.news_item_subtitle);
        this.imageRow = root.findViewById(R.id.news_item_image_row);
        this.image1 = root.findViewById(R.id.news_item_image1);
        this.image2 = root.findViewById(R.id.news_item_image2);
        this.image3 = root.findViewById(R.id.news_item_image3);
    }

    public static NewsItemNewsImage3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.news_item_news_image3, root, attachToRoot);
        if (attachToRoot) {
            // When attaching, the inflater hands back the parent, so the new row is its last
            // child.
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new NewsItemNewsImage3Binding(null, view);
    }
}

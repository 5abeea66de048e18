/*
 * A plain binding over an ad row of the news list. inflate inflates news_item_news_ad, and the
 * constructor then looks up eight views by id under the row's root: source, tag icon, title,
 * image, divider, footer, action button and mark-read button.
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

/** Binding of news_item_news_ad: an ad row in the news list. */
public class NewsAdBinding extends BareBinding {
    public final TextView sourceText;
    public final ImageView tagIcon;
    public final TextView titleText;
    public final ImageView colorImage;
    public final View dividerView;
    public final TextView footerText;
    public final TextView actionButton;
    public final View markReadButton;

    /**
     * Each lookup yields null if the root lacks that id, so the root must be inflated from
     * news_item_news_ad.
     */
    public NewsAdBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.sourceText = root.findViewById(R.id.news_ad_source_text);
        this.tagIcon = root.findViewById(R.id.news_ad_tag_icon);
        this.titleText = root.findViewById(R.id.news_ad_title_text);
        this.colorImage = root.findViewById(R.id.news_ad_color_image);
        this.dividerView = root.findViewById(R.id.news_ad_divider);
        this.footerText = root.findViewById(R.id.news_ad_footer_text);
        this.actionButton = root.findViewById(R.id.news_ad_action_button);
        this.markReadButton = root.findViewById(R.id.news_ad_mark_read);
    }

    public static NewsAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.news_item_news_ad, root, attachToRoot);
        // When attachToRoot is true, inflate returns the parent rather than the row, so the row is
        // taken as the parent's last child; root must then be non-null.
        if (attachToRoot) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        // The component is always null for rows made through inflate.
        return new NewsAdBinding(null, view);
    }
}

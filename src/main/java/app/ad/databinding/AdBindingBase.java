/*
 * A plain binding over the image-and-text ad layout. inflate inflates the layout, and the
 * constructor then looks up the five views by id under the layout's root.
 */
package app.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.sdk.feature.news.R;
import app.ui.databinding.BareBinding;

/** Binding of news_ad_image_text: the image-and-text ad: title, close button, call-to-action, media container and image. */
public class AdBindingBase extends BareBinding {
    public final TextView titleView;
    public final View closeButton;
    public final TextView callToActionView;
    public final FrameLayout mediaContainer;
    public final ImageView imageView;

    /**
     * Each lookup yields null when the given root lacks that id, so the root must come from
     * news_ad_image_text.
     */
    public AdBindingBase(DataBindingComponent component, View root) {
        super(component, root);
        this.titleView = root.findViewById(R.id.ad_title_view);
        this.closeButton = root.findViewById(R.id.ad_close_button);
        this.callToActionView = root.findViewById(R.id.ad_call_to_action);
        this.mediaContainer = root.findViewById(R.id.ad_media_container);
        this.imageView = root.findViewById(R.id.ad_image_view);
    }

    public static AdBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.news_ad_image_text, root, attachToRoot);
        if (attachToRoot) {
            // When attachToRoot is true, inflate returns the parent, so the new layout is taken as
            // the parent's last child; root must then be non-null.
            view = root.getChildAt(root.getChildCount() - 1);
        }
        // The component is always null here.
        return new AdBindingBase(null, view);
    }
}

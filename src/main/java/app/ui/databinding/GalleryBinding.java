/*
 * Holds the views of the ad_gallery_template layout that ad code fills: a frame for media, a
 * title, a call-to-action text and a close control. Its ids carry a gallery_ prefix, so renaming
 * them in the layout means changing the lookups here as well.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of the gallery native ad template (ad_gallery_template). */
public class GalleryBinding extends BareBinding {
    public final FrameLayout mediaView;
    public final TextView titleView;
    public final TextView ctaView;
    public final View closeButton;

    public GalleryBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.mediaView = root.findViewById(R.id.gallery_media_view);
        this.titleView = root.findViewById(R.id.gallery_title_view);
        this.ctaView = root.findViewById(R.id.gallery_cta_view);
        this.closeButton = root.findViewById(R.id.gallery_close_button);
    }

    public static GalleryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.ad_gallery_template, root, attachToRoot);
        if (attachToRoot) {
            // When the view is attached, inflate returns the parent, so the binding is built on
            // the parent's newest child instead.
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new GalleryBinding(null, view);
    }
}

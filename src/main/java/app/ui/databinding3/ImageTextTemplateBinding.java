/*
 * Looks up the six views of the image-and-text ad template once and keeps them in public final
 * fields, so code that fills the template reads them directly. The constructor wraps a view that
 * is already inflated. inflate first inflates the layout, optionally into root, and then wraps the
 * result, always passing a null DataBindingComponent.
 */
package app.ui.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.BareBinding;
import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of the image-and-text native ad template (ads_native_template_image_text). */
public class ImageTextTemplateBinding extends BareBinding {
    public final TextView titleView;
    public final TextView bodyView;
    public final View closeButton;
    public final TextView callToActionView;
    public final FrameLayout mediaView;
    public final ImageView imageView;

    public ImageTextTemplateBinding(DataBindingComponent component, View root) {
        super(component, root);
        // findViewById returns null for an id that the given view does not contain, so each field
        // is null when the template lacks that view.
        this.titleView = root.findViewById(R.id.title_view);
        this.bodyView = root.findViewById(R.id.body_view);
        this.closeButton = root.findViewById(R.id.close_button);
        this.callToActionView = root.findViewById(R.id.call_to_action_view);
        this.mediaView = root.findViewById(R.id.media_view);
        this.imageView = root.findViewById(R.id.image_view);
    }

    public static ImageTextTemplateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.ads_native_template_image_text, root, attachToRoot);
        // With attachToRoot true, LayoutInflater.inflate returns root itself rather than the new
        // view, so the last child of root, the one just added, is taken instead.
        if (attachToRoot) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new ImageTextTemplateBinding(null, view);
    }
}

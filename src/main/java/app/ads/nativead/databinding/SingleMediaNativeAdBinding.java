/*
 * Binds the single-media native ad layout to typed fields. The static inflate builds the view
 * tree, then the constructor looks each child up by id once and keeps it in a final field. Callers
 * then reach the media box, image and close button without further lookups.
 */
package app.ads.nativead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.BareBinding;
import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of the single-media native ad layout (ads_single_media_native_ad): media box, image and close button. */
public class SingleMediaNativeAdBinding extends BareBinding {
    public final FrameLayout mediaContainer;
    public final ImageView imageView;
    public final View closeButton;

    public SingleMediaNativeAdBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.mediaContainer = root.findViewById(R.id.media_container);
        this.imageView = root.findViewById(R.id.image_view);
        this.closeButton = root.findViewById(R.id.close_button);
    }

    public static SingleMediaNativeAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.ads_single_media_native_ad, root, attachToRoot);
        if (attachToRoot) {
            // With attachToRoot set, LayoutInflater.inflate returns the parent itself, so the new
            // layout is taken as the parent's last child.
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new SingleMediaNativeAdBinding(null, view);
    }
}

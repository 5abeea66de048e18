/*
 * Wraps the native ad card layout in typed fields. Inflate builds the views, and the constructor
 * finds the media box, image, title, call-to-action text and close button by id once, keeping them
 * final for the binding's life. The data-binding component is always passed as null here.
 */
package app.ads.render.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.BareBinding;
import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of the native ad card (ads_render_native_ad). */
public class NativeAdBinding extends BareBinding {
    public final FrameLayout mediaContainer;
    public final ImageView image;
    public final TextView title;
    public final TextView callToAction;
    public final View closeButton;

    public NativeAdBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.mediaContainer = root.findViewById(R.id.media_container);
        this.image = root.findViewById(R.id.image);
        this.title = root.findViewById(R.id.title);
        this.callToAction = root.findViewById(R.id.call_to_action);
        this.closeButton = root.findViewById(R.id.close_button);
    }

    public static NativeAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.ads_render_native_ad, root, attachToRoot);
        if (attachToRoot) {
            // When attached, inflate hands back the parent rather than the new view, so the layout
            // just added is taken as the parent's last child.
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new NativeAdBinding(null, view);
    }
}

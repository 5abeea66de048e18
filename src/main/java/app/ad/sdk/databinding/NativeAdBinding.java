/*
 * Gives typed handles on ad_sdk_native_ad: the outer ad container and the media container inside
 * it, both found by id in the given root. inflate builds the layout and wraps it with no binding
 * component.
 */
package app.ad.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.BareBinding;
import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of ad_sdk_native_ad: the padded ad container and the media box inside it. */
public class NativeAdBinding extends BareBinding {
    public final FrameLayout adContainer;
    public final FrameLayout mediaContainer;

    public NativeAdBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.adContainer = root.findViewById(R.id.ad_container);
        this.mediaContainer = root.findViewById(R.id.media_container);
    }

    public static NativeAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.ad_sdk_native_ad, root, attachToRoot);
        if (attachToRoot) {
            // Attaching returns the parent from the inflater, so the new layout is its last child.
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new NativeAdBinding(null, view);
    }
}

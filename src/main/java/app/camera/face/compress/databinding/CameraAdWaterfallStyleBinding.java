/*
 * Resolves the waterfall ad layout's close button, media box, title and action text by id once in
 * the constructor, so ad code fills them through public fields. inflate creates the layout and
 * wraps its root with a null binding component.
 */
package app.camera.face.compress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.BareBinding;
import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of the camera_ad_waterfall_style layout: ad media box, title, call-to-action and close button. */
public class CameraAdWaterfallStyleBinding extends BareBinding {
    public final android.view.View closeButton;
    public final android.widget.FrameLayout contentContainer;
    public final android.widget.TextView titleText;
    public final android.widget.TextView actionText;

    public CameraAdWaterfallStyleBinding(DataBindingComponent component, View root) {
        super(component, root);
        // A field is null when the inflated layout has no view with that id.
        this.closeButton = root.findViewById(R.id.close_button);
        this.contentContainer = root.findViewById(R.id.content_container);
        this.titleText = root.findViewById(R.id.title_text);
        this.actionText = root.findViewById(R.id.action_text);
    }

    public static CameraAdWaterfallStyleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.camera_ad_waterfall_style, root, attachToRoot);
        // With attachToRoot the inflater returns the parent, so the new layout root is taken as
        // root's last child.
        if (attachToRoot) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new CameraAdWaterfallStyleBinding(null, view);
    }
}

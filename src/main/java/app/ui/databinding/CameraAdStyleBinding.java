/*
 * Wraps an inflated camera_ad_style layout with final references to its close control, media
 * frame, icon, title, body and call-to-action views, all found once by id in the constructor; the
 * static inflate is the usual entry point.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;

import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of the camera_ad_style layout, created by the com.mc.cpyr.lib_camera mapper. */
public class CameraAdStyleBinding extends BareBinding {
    public final android.view.View closeButton;
    public final android.widget.FrameLayout mediaView;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView bodyView;
    public final android.widget.TextView callToActionView;

    public CameraAdStyleBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.closeButton = root.findViewById(R.id.close_button);
        this.mediaView = root.findViewById(R.id.media_view);
        this.iconView = root.findViewById(R.id.icon_view);
        this.titleView = root.findViewById(R.id.title_view);
        this.bodyView = root.findViewById(R.id.body_view);
        this.callToActionView = root.findViewById(R.id.call_to_action_view);
    }

    public static CameraAdStyleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.camera_ad_style, root, attachToRoot);
        // With attachToRoot true, LayoutInflater returns the parent rather than the new view, so
        // the new view is taken as the parent's last child; root must then be non-null, or
        // getChildAt fails.
        if (attachToRoot) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new CameraAdStyleBinding(null, view);
    }
}

/*
 * Inflates the camera_ad_style2 layout and looks up six views by id in the constructor, keeping
 * BareBinding's flag handling, which binds no data.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.BareBinding;
import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of the camera_ad_style2 layout, created by the com.mc.cpyr.lib_camera mapper. */
public class CameraAdStyle2Binding extends BareBinding {
    public final android.view.View closeButton;
    public final android.widget.FrameLayout contentContainer;
    public final android.widget.ImageView iconImage;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView actionText;

    public CameraAdStyle2Binding(DataBindingComponent component, View root) {
        super(component, root);
        // findViewById returns null for an id not under root, so any of these fields can be null;
        // all six lookups run once, at construction.
        this.closeButton = root.findViewById(R.id.close_button);
        this.contentContainer = root.findViewById(R.id.content_container);
        this.iconImage = root.findViewById(R.id.icon_image);
        this.titleText = root.findViewById(R.id.title_text);
        this.subtitleText = root.findViewById(R.id.subtitle_text);
        this.actionText = root.findViewById(R.id.action_text);
    }

    public static CameraAdStyle2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.camera_ad_style2, root, attachToRoot);
        // With attachToRoot true, inflate returns root itself, so the new layout is taken as
        // root's last child instead.
        if (attachToRoot) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        // A null component is passed on to BareBinding and ViewDataBinding.
        return new CameraAdStyle2Binding(null, view);
    }
}

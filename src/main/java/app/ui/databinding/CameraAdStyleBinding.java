package app.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of the camera_ad_style layout, created by the com.mc.cpyr.lib_camera mapper. */
public class CameraAdStyleBinding extends BareBinding {
    public CameraAdStyleBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

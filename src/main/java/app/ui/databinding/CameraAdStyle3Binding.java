package app.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of the camera_ad_style3 layout, created by the com.mc.cpyr.lib_camera mapper. */
public class CameraAdStyle3Binding extends BareBinding {
    public CameraAdStyle3Binding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

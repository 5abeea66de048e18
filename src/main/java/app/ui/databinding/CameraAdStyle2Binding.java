package app.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of the camera_ad_style2 layout, created by the com.mc.cpyr.lib_camera mapper. */
public class CameraAdStyle2Binding extends BareBinding {
    public CameraAdStyle2Binding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

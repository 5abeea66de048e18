package app.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of the camera_home_ad_dialog layout, created by the com.mc.cpyr.lib_camera mapper. */
public class CameraHomeAdDialogBinding extends BareBinding {
    public CameraHomeAdDialogBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

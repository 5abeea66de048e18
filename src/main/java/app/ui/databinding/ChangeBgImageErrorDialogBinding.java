package app.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of the change_bg_dialog_image_error layout, created by the com.mc.cpyr.lib_camera mapper. */
public class ChangeBgImageErrorDialogBinding extends BareBinding {
    public ChangeBgImageErrorDialogBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

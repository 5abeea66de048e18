/*
 * A field-less binding: its single constructor passes the binding component and root view
 * unchanged to BareBinding, adding nothing else.
 */
package app.camera.magic.module.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the magic_dialog_feature_tips layout, created by the com.mc.cpyr.module_magic_camera mapper. */
public class ImageFilterGroup extends BareBinding {
    public ImageFilterGroup(DataBindingComponent component, View root) {
        super(component, root);
    }
}

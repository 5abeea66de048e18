/*
 * Exposes no views of its own; the constructor's only work is forwarding the component and root
 * view to BareBinding.
 */
package app.camera.magic.module.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the magic_dialog_get_reward layout, created by the com.mc.cpyr.module_magic_camera mapper. */
public class NewsImageItem extends BareBinding {
    public NewsImageItem(DataBindingComponent component, View root) {
        super(component, root);
    }
}

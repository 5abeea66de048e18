/*
 * Unlike ToastDialogBinding for the same layout, it looks up no views; the constructor only
 * forwards the component and root view to BareBinding.
 */
package app.camera.magic.module.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the magic_fragment_toast_dialog layout, created by the com.mc.cpyr.module_magic_camera mapper. */
public class MagicFragmentToastDialogBinding extends BareBinding {
    public MagicFragmentToastDialogBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

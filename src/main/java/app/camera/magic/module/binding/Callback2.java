/*
 * Declares no fields or overrides of its own; its constructor only forwards the component and root
 * view to BareBinding.
 */
package app.camera.magic.module.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the magic_fragment_main_scroll_part layout, created by the com.mc.cpyr.module_magic_camera mapper. */
public class Callback2 extends BareBinding {
    public Callback2(DataBindingComponent component, View root) {
        super(component, root);
    }
}

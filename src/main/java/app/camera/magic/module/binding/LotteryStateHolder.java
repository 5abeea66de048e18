/*
 * Carries no view fields; construction just forwards the component and the inflated root view to
 * BareBinding and does nothing further.
 */
package app.camera.magic.module.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the magic_fragment_result layout, created by the com.mc.cpyr.module_magic_camera mapper. */
public class LotteryStateHolder extends BareBinding {
    public LotteryStateHolder(DataBindingComponent component, View root) {
        super(component, root);
    }
}

/*
 * Passes the component and root to BareBinding and keeps no view fields, so children must be found
 * through the root view.
 */
package app.common.lib.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the libcommon_dialog_award layout, created by the com.mc.cpyr.lib_common mapper. */
public class DialogAwardBinding extends BareBinding {
    public DialogAwardBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

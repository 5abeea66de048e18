/*
 * Wraps the money task dialog root without caching any child views; BareBinding receives both
 * constructor arguments unchanged.
 */
package app.common.lib.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the libcommon_dialog_money_task layout, created by the com.mc.cpyr.lib_common mapper. */
public class DialogMoneyTaskBinding extends BareBinding {
    public DialogMoneyTaskBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

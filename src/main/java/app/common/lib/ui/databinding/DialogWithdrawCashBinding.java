/*
 * Binding of the withdraw cash dialog that adds nothing to BareBinding; its children are found
 * through the root view.
 */
package app.common.lib.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the libcommon_dialog_withdraw_cash layout, created by the com.mc.cpyr.lib_common mapper. */
public class DialogWithdrawCashBinding extends BareBinding {
    public DialogWithdrawCashBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

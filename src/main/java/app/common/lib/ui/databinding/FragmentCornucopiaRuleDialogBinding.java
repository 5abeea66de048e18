/*
 * Forwards the component and root to BareBinding without looking up any child view of the
 * cornucopia rule dialog layout, so callers use the root.
 */
package app.common.lib.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the libcommon_fragment_cornucopia_rule_dialog layout, created by the com.mc.cpyr.lib_common mapper. */
public class FragmentCornucopiaRuleDialogBinding extends BareBinding {
    public FragmentCornucopiaRuleDialogBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

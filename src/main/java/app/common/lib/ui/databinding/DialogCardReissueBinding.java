/*
 * Forwards the component and root to BareBinding and does nothing else; the card reissue dialog's
 * children are reached through the root view.
 */
package app.common.lib.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the libcommon_dialog_card_reissue layout, created by the com.mc.cpyr.lib_common mapper. */
public class DialogCardReissueBinding extends BareBinding {
    public DialogCardReissueBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

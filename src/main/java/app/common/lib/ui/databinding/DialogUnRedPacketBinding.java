/*
 * The constructor forwards to BareBinding; the binding stores no child views of the un red packet
 * dialog beyond what the superclass keeps.
 */
package app.common.lib.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the libcommon_dialog_un_red_packet layout, created by the com.mc.cpyr.lib_common mapper. */
public class DialogUnRedPacketBinding extends BareBinding {
    public DialogUnRedPacketBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

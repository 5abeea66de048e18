/*
 * Holds the red packet dialog root through BareBinding only; the constructor sets no child view
 * fields.
 */
package app.common.lib.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the libcommon_dialog_red_packet layout, created by the com.mc.cpyr.lib_common mapper. */
public class DialogRedPacketBinding extends BareBinding {
    public DialogRedPacketBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

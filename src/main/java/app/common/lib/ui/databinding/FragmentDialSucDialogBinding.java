/*
 * Gives the dial success dialog a BareBinding with no extra fields; the constructor only passes
 * its arguments on.
 */
package app.common.lib.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the libcommon_fragment_dial_suc_dialog layout, created by the com.mc.cpyr.lib_common mapper. */
public class FragmentDialSucDialogBinding extends BareBinding {
    public FragmentDialSucDialogBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

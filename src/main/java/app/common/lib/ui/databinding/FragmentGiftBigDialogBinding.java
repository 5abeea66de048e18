/*
 * Passes the gift dialog root to BareBinding and keeps no child references, so any child lookup
 * must start from the root.
 */
package app.common.lib.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the libcommon_fragment_gift_big_dialog layout, created by the com.mc.cpyr.lib_common mapper. */
public class FragmentGiftBigDialogBinding extends BareBinding {
    public FragmentGiftBigDialogBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

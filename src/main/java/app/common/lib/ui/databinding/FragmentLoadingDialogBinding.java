/*
 * Wraps the loading dialog root in BareBinding. With no child fields, callers reach its views
 * through the root they passed in.
 */
package app.common.lib.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the libcommon_fragment_loading_dialog layout, created by the com.mc.cpyr.lib_common mapper. */
public class FragmentLoadingDialogBinding extends BareBinding {
    public FragmentLoadingDialogBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

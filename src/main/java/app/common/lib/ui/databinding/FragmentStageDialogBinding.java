/*
 * Forwards both constructor arguments to BareBinding. The stage dialog's children are not cached
 * and are found from the root.
 */
package app.common.lib.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the libcommon_fragment_stage_dialolg layout, created by the com.mc.cpyr.lib_common mapper. */
public class FragmentStageDialogBinding extends BareBinding {
    public FragmentStageDialogBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

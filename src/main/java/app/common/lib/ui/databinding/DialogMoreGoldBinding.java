/*
 * A BareBinding over the more gold dialog root. It caches no children, so views are found from the
 * root when needed.
 */
package app.common.lib.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the libcommon_dialog_more_gold layout, created by the com.mc.cpyr.lib_common mapper. */
public class DialogMoreGoldBinding extends BareBinding {
    public DialogMoreGoldBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

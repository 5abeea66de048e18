/*
 * Wraps the cash progress layout root without looking up any child views, so BareBinding's root is
 * the only handle.
 */
package app.common.lib.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the libcommon_layout_cash_progress layout, created by the com.mc.cpyr.lib_common mapper. */
public class LayoutCashProgressBinding extends BareBinding {
    public LayoutCashProgressBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

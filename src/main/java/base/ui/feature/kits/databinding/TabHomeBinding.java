/*
 * Wraps the inflated root without view fields, passing the component and root straight to
 * BareBinding.
 */
package base.ui.feature.kits.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the kits__layout_tab_home layout; the layout has no bound views. */
public class TabHomeBinding extends BareBinding {
    public TabHomeBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

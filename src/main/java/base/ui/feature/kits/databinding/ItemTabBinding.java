/*
 * Wraps the inflated root without view fields, passing the component and root straight to
 * BareBinding.
 */
package base.ui.feature.kits.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the kits_item_tab layout; the layout has no bound views. */
public class ItemTabBinding extends BareBinding {
    public ItemTabBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

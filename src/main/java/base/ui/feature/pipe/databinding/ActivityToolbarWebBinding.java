/*
 * Wraps the inflated root without view fields, passing the component and root straight to
 * BareBinding.
 */
package base.ui.feature.pipe.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the pi__activity_toolbar_web layout; the layout has no bound views. */
public class ActivityToolbarWebBinding extends BareBinding {
    public ActivityToolbarWebBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

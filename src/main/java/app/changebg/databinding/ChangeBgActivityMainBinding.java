/*
 * Has no fields or overrides; its constructor just hands the component and root view on to
 * BareBinding.
 */
package app.changebg.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the change_bg_activity_main layout, created by the com.mc.cpyr.molule_change_background mapper. */
public class ChangeBgActivityMainBinding extends BareBinding {
    public ChangeBgActivityMainBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

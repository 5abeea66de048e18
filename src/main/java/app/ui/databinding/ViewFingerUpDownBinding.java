/*
 * Wraps only the root of the view_finger_up_down_component layout, with no child lookups and no
 * inflate of its own.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of the view_finger_up_down_component layout, created by the com.mc.cpyr.lib_camera mapper. */
public class ViewFingerUpDownBinding extends BareBinding {
    public ViewFingerUpDownBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

/*
 * Adds no view fields of its own and only hands the component and root to BareBinding.
 */
package core.photo.module.res.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the photo_fragment_photo layout, created by the com.mc.cpyr.module_photo mapper. */
public class Callback2 extends BareBinding {
    public Callback2(DataBindingComponent component, View root) {
        super(component, root);
    }
}

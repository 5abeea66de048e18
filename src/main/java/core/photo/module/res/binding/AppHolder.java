/*
 * Adds no view fields of its own and only hands the component and root to BareBinding.
 */
package core.photo.module.res.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the photo_activity_camera_preview layout, created by the com.mc.cpyr.module_photo mapper. */
public class AppHolder extends BareBinding {
    public AppHolder(DataBindingComponent component, View root) {
        super(component, root);
    }
}

/*
 * Typed binding for a layout with no view fields: it only forwards the binding component and root
 * view to BareBinding.
 */
package core.photo.module.res.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the photo_activity_result_picture layout, created by the com.mc.cpyr.module_photo mapper. */
public class NewsImageItem extends BareBinding {
    public NewsImageItem(DataBindingComponent component, View root) {
        super(component, root);
    }
}

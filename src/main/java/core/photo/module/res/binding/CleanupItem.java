/*
 * Subclass that changes nothing in PhotoFragmentModelPictureBinding, so the model picture layout
 * gets a binding type in this package.
 */
package core.photo.module.res.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.photo.gallery.viewer.databinding.PhotoFragmentModelPictureBinding;

/** Binding of the photo_fragment_model_picture layout, created by the com.mc.cpyr.module_photo mapper. */
public class CleanupItem extends PhotoFragmentModelPictureBinding {
    public CleanupItem(DataBindingComponent component, View root) {
        super(component, root);
    }
}

/*
 * Subclass that changes nothing in PhotoGalleryBinding, so the gallery layout gets a binding type
 * in this package.
 */
package core.photo.module.res.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.photo.viewer.databinding.PhotoGalleryBinding;

/** Binding of the photo_activity_gallery layout, created by the com.mc.cpyr.module_photo mapper. */
public class ImageFilterGroup extends PhotoGalleryBinding {
    public ImageFilterGroup(DataBindingComponent component, View root) {
        super(component, root);
    }
}

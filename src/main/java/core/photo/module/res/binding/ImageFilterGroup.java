package core.photo.module.res.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the photo_activity_gallery layout, created by the com.mc.cpyr.module_photo mapper. */
public class ImageFilterGroup extends BareBinding {
    public ImageFilterGroup(DataBindingComponent component, View root) {
        super(component, root);
    }
}

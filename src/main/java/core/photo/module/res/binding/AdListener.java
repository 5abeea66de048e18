package core.photo.module.res.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the photo_fragment_camera_preview layout, created by the com.mc.cpyr.module_photo mapper. */
public class AdListener extends BareBinding {
    public AdListener(DataBindingComponent component, View root) {
        super(component, root);
    }
}

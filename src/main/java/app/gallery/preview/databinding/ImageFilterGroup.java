package app.gallery.preview.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the cleanupx_activity_preview layout, created by the com.vellafen.gallery mapper. */
public class ImageFilterGroup extends BareBinding {
    public ImageFilterGroup(DataBindingComponent component, View root) {
        super(component, root);
    }
}

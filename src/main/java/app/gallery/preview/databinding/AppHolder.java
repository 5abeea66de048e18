package app.gallery.preview.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the cleanupx_activity_gallery layout, created by the com.vellafen.gallery mapper. */
public class AppHolder extends BareBinding {
    public AppHolder(DataBindingComponent component, View root) {
        super(component, root);
    }
}

package app.gallery.preview.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the cleanupx_item_recycled layout, created by the com.vellafen.gallery mapper. */
public class CleanFragment extends BareBinding {
    public CleanFragment(DataBindingComponent component, View root) {
        super(component, root);
    }
}

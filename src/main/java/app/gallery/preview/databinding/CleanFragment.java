/*
 * Passes the component and root to RecycledItemBinding and adds nothing, so this class behaves
 * exactly like that binding.
 */
package app.gallery.preview.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.cleanup.media.databinding.RecycledItemBinding;

/** Binding of the cleanupx_item_recycled layout, created by the com.vellafen.gallery mapper. */
public class CleanFragment extends RecycledItemBinding {
    public CleanFragment(DataBindingComponent component, View root) {
        super(component, root);
    }
}

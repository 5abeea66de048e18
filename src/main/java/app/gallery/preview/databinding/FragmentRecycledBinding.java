/*
 * Only forwards the component and root to CleanupxFragmentRecycledBinding, so it exposes the same
 * nine view fields unchanged.
 */
package app.gallery.preview.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of the cleanupx_fragment_recycled layout, created by the com.vellafen.gallery mapper. */
public class FragmentRecycledBinding extends CleanupxFragmentRecycledBinding {
    public FragmentRecycledBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

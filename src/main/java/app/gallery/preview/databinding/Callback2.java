/*
 * Passes the component and root to CleanupRecycledConfirmBinding and adds nothing, so all its
 * views and behavior come from the parent.
 */
package app.gallery.preview.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.databinding.CleanupRecycledConfirmBinding;

/** Binding of the cleanupx_dialog_recycled_confirm layout, created by the com.vellafen.gallery mapper. */
public class Callback2 extends CleanupRecycledConfirmBinding {
    public Callback2(DataBindingComponent component, View root) {
        super(component, root);
    }
}

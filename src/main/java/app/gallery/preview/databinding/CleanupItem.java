/*
 * Declares no view fields, so callers of this binding get only what BareBinding offers for the
 * given root.
 */
package app.gallery.preview.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the cleanupx_dialog_album_guide layout, created by the com.vellafen.gallery mapper. */
public class CleanupItem extends BareBinding {
    public CleanupItem(DataBindingComponent component, View root) {
        super(component, root);
    }
}

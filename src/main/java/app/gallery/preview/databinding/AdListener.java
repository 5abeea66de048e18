/*
 * Adds nothing to CleanupxDialogAlbumBinding: its constructor only passes the component and root
 * through, so all behavior comes from the parent.
 */
package app.gallery.preview.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.databinding.CleanupxDialogAlbumBinding;

/** Binding of the cleanupx_dialog_album layout, created by the com.vellafen.gallery mapper. */
public class AdListener extends CleanupxDialogAlbumBinding {
    public AdListener(DataBindingComponent component, View root) {
        super(component, root);
    }
}

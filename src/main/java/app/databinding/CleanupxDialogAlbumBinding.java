/*
 * Holds the album dialog's close button and recycler view, found by id once when the binding is
 * made; it has no inflate of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.databinding.BareBinding;
import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of the cleanupx_dialog_album layout. */
public class CleanupxDialogAlbumBinding extends BareBinding {
    public final View closeButton;
    public final RecyclerView recyclerView;

    public CleanupxDialogAlbumBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.closeButton = root.findViewById(R.id.close_button);
        this.recyclerView = root.findViewById(R.id.recycler_view);
    }
}

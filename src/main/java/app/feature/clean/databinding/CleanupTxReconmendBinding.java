/*
 * Gives cleanup_tx_reconmend a binding class of its own, empty apart from a constructor that
 * passes component and root to BareBinding.
 */
package app.feature.clean.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the cleanup_tx_reconmend layout, created by the com.vellafen.moduleclean mapper. */
public class CleanupTxReconmendBinding extends BareBinding {
    public CleanupTxReconmendBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

/*
 * Binding for the junk container layout that exposes no views; callers reach it only through the
 * members BareBinding offers.
 */
package app.feature.clean.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the cleanup_tx_junk_container layout, created by the com.vellafen.moduleclean mapper. */
public class CleanupTxJunkContainerBinding extends BareBinding {
    public CleanupTxJunkContainerBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

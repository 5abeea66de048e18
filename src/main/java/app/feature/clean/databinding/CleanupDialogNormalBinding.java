/*
 * Adds no view fields, so only what BareBinding keeps from the component and root is available.
 */
package app.feature.clean.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the cleanup_dialog_normal layout, created by the com.vellafen.moduleclean mapper. */
public class CleanupDialogNormalBinding extends BareBinding {
    public CleanupDialogNormalBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

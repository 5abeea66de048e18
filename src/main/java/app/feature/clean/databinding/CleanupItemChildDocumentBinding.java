/*
 * No view fields are declared; the constructor forwards the component and root to BareBinding and
 * does nothing else.
 */
package app.feature.clean.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the cleanup_item_child_document layout, created by the com.vellafen.moduleclean mapper. */
public class CleanupItemChildDocumentBinding extends BareBinding {
    public CleanupItemChildDocumentBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

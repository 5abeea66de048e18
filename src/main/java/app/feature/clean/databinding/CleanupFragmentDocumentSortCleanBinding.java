/*
 * Exposes no views beyond what BareBinding keeps; the constructor only passes the component and
 * root upward.
 */
package app.feature.clean.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the cleanup_fragment_document_sort_clean layout, created by the com.vellafen.moduleclean mapper. */
public class CleanupFragmentDocumentSortCleanBinding extends BareBinding {
    public CleanupFragmentDocumentSortCleanBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

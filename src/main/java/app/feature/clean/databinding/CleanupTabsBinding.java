/*
 * Types the cleanup_tabs layout's binding without any view fields; construction goes straight to
 * BareBinding.
 */
package app.feature.clean.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the cleanup_tabs layout, created by the com.vellafen.moduleclean mapper. */
public class CleanupTabsBinding extends BareBinding {
    public CleanupTabsBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

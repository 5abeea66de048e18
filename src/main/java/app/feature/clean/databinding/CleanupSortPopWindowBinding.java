/*
 * Binding for the sort pop window layout. It holds no views itself and leaves all setup to
 * BareBinding through its constructor.
 */
package app.feature.clean.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the cleanup_sort_pop_window layout, created by the com.vellafen.moduleclean mapper. */
public class CleanupSortPopWindowBinding extends BareBinding {
    public CleanupSortPopWindowBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

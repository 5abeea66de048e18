package app.feature.clean.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the cleanup_sort_item layout, created by the com.vellafen.moduleclean mapper. */
public class CleanupSortItemBinding extends BareBinding {
    public CleanupSortItemBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

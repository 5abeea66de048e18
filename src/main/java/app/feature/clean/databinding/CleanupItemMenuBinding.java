package app.feature.clean.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the cleanup_item_menu layout, created by the com.vellafen.moduleclean mapper. */
public class CleanupItemMenuBinding extends BareBinding {
    public CleanupItemMenuBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

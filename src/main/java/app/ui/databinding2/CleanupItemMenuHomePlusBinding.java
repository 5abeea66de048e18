package app.ui.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the cleanup_item_menu_home_plus layout, created by the com.vellafen.vest.blue21Cleanup mapper. */
public class CleanupItemMenuHomePlusBinding extends BareBinding {
    public CleanupItemMenuHomePlusBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

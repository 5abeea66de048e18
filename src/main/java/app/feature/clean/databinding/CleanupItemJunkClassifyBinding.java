package app.feature.clean.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the cleanup_item_junk_classify layout, created by the com.vellafen.moduleclean mapper. */
public class CleanupItemJunkClassifyBinding extends BareBinding {
    public CleanupItemJunkClassifyBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

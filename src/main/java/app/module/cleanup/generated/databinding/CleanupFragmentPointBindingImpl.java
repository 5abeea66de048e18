package app.module.cleanup.generated.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the cleanup_fragment_point layout, created by the com.vellafen.module.cleanup mapper. */
public class CleanupFragmentPointBindingImpl extends BareBinding {
    public CleanupFragmentPointBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

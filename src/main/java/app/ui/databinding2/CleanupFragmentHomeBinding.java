package app.ui.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the cleanup_fragment_home layout, created by the com.vellafen.vest.blue21Cleanup mapper. */
public class CleanupFragmentHomeBinding extends BareBinding {
    public CleanupFragmentHomeBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

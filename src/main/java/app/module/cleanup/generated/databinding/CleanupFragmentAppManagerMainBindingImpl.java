/*
 * Hands component and root to BareBinding and adds nothing, so the app manager main layout's
 * binding exposes no view fields of its own.
 */
package app.module.cleanup.generated.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the cleanup_fragment_app_manager_main layout, created by the com.vellafen.module.cleanup mapper. */
public class CleanupFragmentAppManagerMainBindingImpl extends BareBinding {
    public CleanupFragmentAppManagerMainBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

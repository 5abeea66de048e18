/*
 * Hands component and root to BareBinding without finding any views, so callers of the point tool
 * binding reach its contents through the root.
 */
package app.module.cleanup.generated.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the cleanup_fragment_point_tool layout, created by the com.vellafen.module.cleanup mapper. */
public class CleanupFragmentPointToolBindingImpl extends BareBinding {
    public CleanupFragmentPointToolBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

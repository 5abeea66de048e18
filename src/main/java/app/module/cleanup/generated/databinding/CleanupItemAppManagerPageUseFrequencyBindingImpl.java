/*
 * A binding for the use-frequency page item that only forwards component and root to BareBinding;
 * it declares no view fields, so callers reach its views through the root.
 */
package app.module.cleanup.generated.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the cleanup_item_app_manager_page_use_frequency layout, created by the com.vellafen.module.cleanup mapper. */
public class CleanupItemAppManagerPageUseFrequencyBindingImpl extends BareBinding {
    public CleanupItemAppManagerPageUseFrequencyBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

/*
 * A binding without view fields; the constructor only hands the component and root to BareBinding
 * for later access.
 */
package app.feature.clean.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the cleanup_fragment_tencent_clean layout, created by the com.vellafen.moduleclean mapper. */
public class CleanupFragmentTencentCleanBinding extends BareBinding {
    public CleanupFragmentTencentCleanBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

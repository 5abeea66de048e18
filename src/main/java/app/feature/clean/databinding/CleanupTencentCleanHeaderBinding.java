/*
 * Header binding type that finds no views of its own and forwards component and root unchanged to
 * BareBinding.
 */
package app.feature.clean.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the cleanup_tencent_clean_header layout, created by the com.vellafen.moduleclean mapper. */
public class CleanupTencentCleanHeaderBinding extends BareBinding {
    public CleanupTencentCleanHeaderBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

/*
 * Binding type for the cleanup_recommend_item layout that adds no view fields and only forwards
 * its constructor arguments to BareBinding.
 */
package app.feature.clean.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the cleanup_recommend_item layout, created by the com.vellafen.moduleclean mapper. */
public class CleanupRecommendItemBinding extends BareBinding {
    public CleanupRecommendItemBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

package app.feature.clean.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the cleanup_fragment_media_clean layout, created by the com.vellafen.moduleclean mapper. */
public class CleanupFragmentMediaCleanBinding extends BareBinding {
    public CleanupFragmentMediaCleanBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

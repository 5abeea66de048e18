package app.feature.clean.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the cleanup_activity_media_clean layout, created by the com.vellafen.moduleclean mapper. */
public class CleanupActivityMediaCleanBinding extends BareBinding {
    public CleanupActivityMediaCleanBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

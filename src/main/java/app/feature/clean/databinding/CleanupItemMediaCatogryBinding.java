package app.feature.clean.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the cleanup_item_media_catogry layout, created by the com.vellafen.moduleclean mapper. */
public class CleanupItemMediaCatogryBinding extends BareBinding {
    public CleanupItemMediaCatogryBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

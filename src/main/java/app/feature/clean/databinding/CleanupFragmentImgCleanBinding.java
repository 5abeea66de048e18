package app.feature.clean.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the cleanup_fragment_img_clean layout, created by the com.vellafen.moduleclean mapper. */
public class CleanupFragmentImgCleanBinding extends BareBinding {
    public CleanupFragmentImgCleanBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

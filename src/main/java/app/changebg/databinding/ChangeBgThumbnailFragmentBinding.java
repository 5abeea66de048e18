package app.changebg.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the change_bg_thumbnail_fragment layout, created by the com.mc.cpyr.molule_change_background mapper. */
public class ChangeBgThumbnailFragmentBinding extends BareBinding {
    public ChangeBgThumbnailFragmentBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

package core.photo.module.res.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the photo_magic_dialog_loading_result layout, created by the com.mc.cpyr.module_photo mapper. */
public class LotteryStateHolder extends BareBinding {
    public LotteryStateHolder(DataBindingComponent component, View root) {
        super(component, root);
    }
}

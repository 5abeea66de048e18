package app.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of the change_bg_dialog_tips layout, created by the com.mc.cpyr.lib_camera mapper. */
public class ChangeBgDialogTipsBinding extends BareBinding {
    public ChangeBgDialogTipsBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

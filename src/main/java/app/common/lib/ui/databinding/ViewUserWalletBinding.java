package app.common.lib.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the libcommon_view_user_wallet layout, created by the com.mc.cpyr.lib_common mapper. */
public class ViewUserWalletBinding extends BareBinding {
    public ViewUserWalletBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

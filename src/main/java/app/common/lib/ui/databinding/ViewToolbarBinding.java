/*
 * After BareBinding takes the root, the constructor looks up the toolbar container, back button
 * and wallet view by id once and keeps them as final fields.
 */
package app.common.lib.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;
import com.mc.cpyr.lib_common.R;
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView;

/** Binding of the libcommon_view_toolbar layout, created by the com.mc.cpyr.lib_common mapper. */
public class ViewToolbarBinding extends BareBinding {
    public final View toolbarLayout;
    public final View backButton;
    public final CommonUserWalletView userWallet;

    public ViewToolbarBinding(DataBindingComponent component, View root) {
        super(component, root);
        // Each lookup gives null when the root lacks that id. userWallet must be a
        // CommonUserWalletView, or the assignment throws ClassCastException.
        toolbarLayout = root.findViewById(R.id.toolbarLayout);
        backButton = root.findViewById(R.id.backButton);
        userWallet = root.findViewById(R.id.userWallet);
    }
}

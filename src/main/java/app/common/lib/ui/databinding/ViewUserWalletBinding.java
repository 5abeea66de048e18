/*
 * Keeps the wallet container and the gold text label, found by id on the root after BareBinding
 * takes it.
 */
package app.common.lib.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;
import com.mc.cpyr.lib_common.R;

/** Binding of the libcommon_view_user_wallet layout, created by the com.mc.cpyr.lib_common mapper. */
public class ViewUserWalletBinding extends BareBinding {
    public final View walletLayout;
    public final TextView goldLabel;

    public ViewUserWalletBinding(DataBindingComponent component, View root) {
        super(component, root);
        walletLayout = root.findViewById(R.id.walletLayout);
        // goldLabel must be a TextView in the layout, or this lookup throws ClassCastException; a
        // missing id leaves it null.
        goldLabel = root.findViewById(R.id.goldLabel);
    }
}

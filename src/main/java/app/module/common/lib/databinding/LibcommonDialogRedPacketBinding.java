/*
 * Holds the red packet dialog's close view, money and tip texts, cash progress layout, max text
 * and confirm button, each found once after BareBinding is set up. inflate builds the layout from
 * the lib_common resources and always passes a null component.
 */
package app.module.common.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.databinding.BareBinding;
import com.mc.cpyr.lib_common.R;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

/** Binding of the libcommon_dialog_red_packet layout. */
public class LibcommonDialogRedPacketBinding extends BareBinding {
    public final View closeView;
    public final TextView moneyText;
    public final TextView tipText;
    public final CashProgressLayout cashProgress;
    public final TextView maxText;
    public final Button confirmButton;

    public LibcommonDialogRedPacketBinding(DataBindingComponent component, View root) {
        super(component, root);
        closeView = root.findViewById(R.id.closeView);
        moneyText = root.findViewById(R.id.moneyText);
        tipText = root.findViewById(R.id.tipText);
        cashProgress = root.findViewById(R.id.cashProgress);
        maxText = root.findViewById(R.id.maxText);
        confirmButton = root.findViewById(R.id.confirmButton);
    }

    /**
     * root may be null only when attachToRoot is false, because the attached path reads the new
     * view back out of root.
     */
    public static LibcommonDialogRedPacketBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.libcommon_dialog_red_packet, root, attachToRoot);
        if (attachToRoot) {
            // Attached inflation returns root itself, so the dialog view is its last child: a root
            // that held one child before yields getChildAt(1).
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new LibcommonDialogRedPacketBinding(null, view);
    }
}

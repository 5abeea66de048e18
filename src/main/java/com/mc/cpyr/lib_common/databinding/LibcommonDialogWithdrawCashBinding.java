/*
 * Looks up the withdraw dialog's close, title, subtitle, progress and confirm views once by id and
 * keeps them as fields; inflate creates the layout and wraps it.
 */
package com.mc.cpyr.lib_common.databinding;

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

/** Binding of the libcommon_dialog_withdraw_cash layout. */
public class LibcommonDialogWithdrawCashBinding extends BareBinding {
    public final View closeButton;
    public final TextView titleView;
    public final TextView subtitleView;
    public final CashProgressLayout withdrawProgress;
    public final Button confirmButton;

    public LibcommonDialogWithdrawCashBinding(DataBindingComponent component, View root) {
        super(component, root);
        // If an id is missing, its field stays null.
        closeButton = root.findViewById(R.id.closeButton);
        titleView = root.findViewById(R.id.titleView);
        subtitleView = root.findViewById(R.id.subtitleView);
        withdrawProgress = root.findViewById(R.id.withdrawProgress);
        confirmButton = root.findViewById(R.id.confirmButton);
    }

    /**
     * When attachToRoot is true, the parent must be non-null, because its children are read back.
     */
    public static LibcommonDialogWithdrawCashBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.libcommon_dialog_withdraw_cash, root, attachToRoot);
        if (attachToRoot) {
            // Attaching makes LayoutInflater return the parent, so the new view is taken as its
            // last child.
            view = root.getChildAt(root.getChildCount() - 1);
        }
        // No DataBindingComponent is passed.
        return new LibcommonDialogWithdrawCashBinding(null, view);
    }
}

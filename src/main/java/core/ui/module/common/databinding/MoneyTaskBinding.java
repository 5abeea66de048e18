/*
 * Hand-written view binding: the constructor looks up each view of the money-task dialog layout
 * once by id and keeps it in a final field, and inflate creates the layout and wraps its root.
 */
package core.ui.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.databinding.BareBinding;
import com.mc.cpyr.lib_common.R;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

/** Binding of the libcommon_dialog_money_task layout. */
public class MoneyTaskBinding extends BareBinding {
    public final FrameLayout toastContainer;
    public final View viewClose;
    public final TextView textTitle;
    public final TextView textTotal;
    public final CashProgressLayout progressLayout;
    public final TextView button;

    public MoneyTaskBinding(DataBindingComponent component, View root) {
        super(component, root);
        // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
        toastContainer = (FrameLayout) root;
        viewClose = root.findViewById(R.id.viewClose);
        textTitle = root.findViewById(R.id.textTitle);
        textTotal = root.findViewById(R.id.textTotal);
        progressLayout = root.findViewById(R.id.progressLayout);
        button = root.findViewById(R.id.button);
    }

    public static MoneyTaskBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.libcommon_dialog_money_task, root, attachToRoot);
        // When attaching, inflate returns the parent rather than the new view, so the new view is
        // taken as the parent's last child; root must then be non-null.
        if (attachToRoot) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        // No DataBindingComponent is used.
        return new MoneyTaskBinding(null, view);
    }
}

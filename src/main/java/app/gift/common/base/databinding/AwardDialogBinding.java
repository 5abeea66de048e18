/*
 * Binds the award dialog's views by hand on the plain ViewDataBinding base, finding each view by
 * id once. The binding-engine overrides are empty because the class declares no variables or
 * observed fields. Build it through inflate, or through the constructor with an already inflated
 * root.
 */
package app.gift.common.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.gift.common.base.R;
import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

/** Binding of the award dialog layout (libcommon_dialog_award). */
public class AwardDialogBinding extends ViewDataBinding {
    public final FrameLayout contentLayout;
    public final TextView statusText;
    public final TextView rewardText;
    public final TextView multiplierText;
    public final TextView amountText;
    public final ImageView coinIcon;
    public final FrameLayout adContainer;
    public final CountDownCloseView closeView;

    public AwardDialogBinding(View root) {
        // The null component and 0 observed fields mean the base never watches data for this
        // binding.
        super(null, root, 0);
        // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
        contentLayout = (FrameLayout) root;
        statusText = root.findViewById(R.id.status_text);
        rewardText = root.findViewById(R.id.reward_text);
        multiplierText = root.findViewById(R.id.multiplier_text);
        amountText = root.findViewById(R.id.amount_text);
        coinIcon = root.findViewById(R.id.coin_icon);
        adContainer = root.findViewById(R.id.ad_container);
        closeView = root.findViewById(R.id.close_view);
        // Tags the root with this binding, so DataBindingUtil.getBinding(root) returns it later.
        setRootTag(root);
    }

    public static AwardDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.libcommon_dialog_award, root, attachToRoot);
        // With attachToRoot, inflate returns the parent, and the new view is its last child; for
        // example, it sits at index 2 after two existing children.
        if (attachToRoot) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new AwardDialogBinding(view);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}

/*
 * Binds the reward-double dialog's views by hand on ViewDataBinding, finding each by id once;
 * since it has no variables or observed fields, the engine overrides are empty. It is a different
 * class from the award dialog binding in app.gift.common.base, despite the shared simple name.
 */
package app.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.gift.R;
import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

/** Binding of the reward-double dialog layout (libcommon_fragment_dial_suc_dialog). */
public class AwardDialogBinding extends ViewDataBinding {
    public final FrameLayout rootLayout;
    public final MySelfGoldView coinCounter;
    /** The same gold view as {@link #coinCounter}. */
    public final MySelfGoldView goldView;
    public final TextView goldText;
    public final TextView multipleText;
    public final TextView doubleButton;
    public final FrameLayout adContainer;
    public final TextView countdownText;
    public final ImageView closeView;

    public AwardDialogBinding(View root) {
        super(null, root, 0);
        // Requires a FrameLayout root; any other root type makes this cast throw.
        rootLayout = (FrameLayout) root;
        coinCounter = root.findViewById(R.id.gold_view);
        // gold_view is looked up only once, so when that id is absent both gold fields are null.
        goldView = coinCounter;
        goldText = root.findViewById(R.id.gold_text);
        multipleText = root.findViewById(R.id.multiple_text);
        doubleButton = root.findViewById(R.id.double_button);
        adContainer = root.findViewById(R.id.ad_container);
        countdownText = root.findViewById(R.id.countdown_text);
        closeView = root.findViewById(R.id.close_view);
        // Links the root to this binding for DataBindingUtil.getBinding.
        setRootTag(root);
    }

    public static AwardDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.libcommon_fragment_dial_suc_dialog, root, attachToRoot);
        // Inflating with attachToRoot returns the parent, so the new view is taken as the parent's
        // last child.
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

/*
 * Binds the big gift dialog by hand: the constructor finds each view by id once, and the engine
 * overrides stay empty because no variables are bound. Unlike the award bindings, it does not cast
 * the root, so any root view type is accepted.
 */
package app.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.gift.R;

/** Binding of the big gift dialog layout (libcommon_fragment_gift_big_dialog). */
public class LibcommonFragmentGiftBigDialogBinding extends ViewDataBinding {
    public final com.mc.cpyr.lib_common.widgets.MySelfGoldView imgP;
    public final TextView tvNum;
    public final ImageView imgClose;
    public final LinearLayout btnLayout;
    public final TextView tvShowAd;
    public final TextView tvCountdown;
    public final FrameLayout adContainer;

    public LibcommonFragmentGiftBigDialogBinding(View root) {
        // The null component and no observed fields mean the base has nothing to track or rebind.
        super(null, root, 0);
        imgP = root.findViewById(R.id.img_p);
        tvNum = root.findViewById(R.id.tv_num);
        imgClose = root.findViewById(R.id.img_close);
        btnLayout = root.findViewById(R.id.btn_layout);
        tvShowAd = root.findViewById(R.id.tv_show_ad);
        tvCountdown = root.findViewById(R.id.tv_countdown);
        adContainer = root.findViewById(R.id.ad_container);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) finds it.
        setRootTag(root);
    }

    public static LibcommonFragmentGiftBigDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.libcommon_fragment_gift_big_dialog, root, attachToRoot);
        // Attached inflation returns the parent; for example, with one existing child, index 1
        // holds the new view.
        if (attachToRoot) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new LibcommonFragmentGiftBigDialogBinding(view);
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

    /**
     * Reports false for every variable id, since this binding accepts none.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}

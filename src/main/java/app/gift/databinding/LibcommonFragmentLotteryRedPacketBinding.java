/*
 * Binds the lottery red-packet dialog's three controls by id once, at construction, on the plain
 * ViewDataBinding base; with no variables or observed fields, each engine override does nothing or
 * returns false.
 */
package app.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.gift.R;

/** Binding of the lottery red-packet dialog layout (libcommon_fragment_lottery_red_packet). */
public class LibcommonFragmentLotteryRedPacketBinding extends ViewDataBinding {
    public final TextView tvAdTime;
    public final TextView tvShowAd;
    public final ImageView btnClose;

    public LibcommonFragmentLotteryRedPacketBinding(View root) {
        super(null, root, 0);
        tvAdTime = root.findViewById(R.id.tv_ad_time);
        tvShowAd = root.findViewById(R.id.tv_show_ad);
        btnClose = root.findViewById(R.id.btn_close);
        // Tags the root with this binding for later DataBindingUtil.getBinding lookups.
        setRootTag(root);
    }

    public static LibcommonFragmentLotteryRedPacketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.libcommon_fragment_lottery_red_packet, root, attachToRoot);
        // When attached, inflate returns the parent, so the binding wraps the parent's last child,
        // which is the view just added.
        if (attachToRoot) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new LibcommonFragmentLotteryRedPacketBinding(view);
    }

    @Override
    public void invalidateAll() {
    }

    /**
     * Returns false because executeBindings has nothing to run, so there is never pending work.
     */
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

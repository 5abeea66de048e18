/*
 * Hand-written binding for the red-packet success dialog: the constructor looks up the gold view,
 * the gold amount text, the close icon, the confirm text and the countdown text by id, then tags
 * the root with this binding. inflate builds the layout and wraps it. Nothing is bound from data,
 * so every ViewDataBinding hook is a no-op and callers set texts and listeners on the fields
 * themselves.
 */
package com.app.gift.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.gift.module.common.R;

/** Binding of the red-packet success dialog layout (libcommon_fragment_lottery_red_packet_suc). */
public class LibcommonFragmentLotteryRedPacketSucBinding extends ViewDataBinding {
    public final com.mc.cpyr.lib_common.widgets.MySelfGoldView goldView;
    public final TextView tvGoldNum;
    public final ImageView ivClose;
    public final TextView tvConfirm;
    public final TextView countdownText;

    public LibcommonFragmentLotteryRedPacketSucBinding(View root) {
        // Null component and zero local fields: nothing is observed, which is why onFieldChange
        // always returns false.
        super(null, root, 0);
        goldView = root.findViewById(R.id.gold_view);
        tvGoldNum = root.findViewById(R.id.tv_gold_num);
        ivClose = root.findViewById(R.id.iv_close);
        tvConfirm = root.findViewById(R.id.tv_confirm);
        countdownText = root.findViewById(R.id.countdown_text);
        setRootTag(root);
    }

    public static LibcommonFragmentLotteryRedPacketSucBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.libcommon_fragment_lottery_red_packet_suc, root, attachToRoot);
        // When attached, inflate returns the parent, so the dialog's root is the parent's last
        // child.
        if (attachToRoot) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new LibcommonFragmentLotteryRedPacketSucBinding(view);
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

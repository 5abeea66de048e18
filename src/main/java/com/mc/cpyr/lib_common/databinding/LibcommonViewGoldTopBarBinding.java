/*
 * Holds the gold top bar's coin icon and gold text. There are no variables, so the ViewDataBinding
 * hooks do nothing and the views are reached only through the fields.
 */
package com.mc.cpyr.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.R;

/** Binding of the gold top bar layout (libcommon_view_gold_top_bar). */
public class LibcommonViewGoldTopBarBinding extends ViewDataBinding {
    public final ImageView ivCoin;
    public final TextView tvGold;

    public LibcommonViewGoldTopBarBinding(View root) {
        // Passes no component and no observed fields; setRootTag then lets DataBindingUtil find
        // this binding from the root.
        super(null, root, 0);
        ivCoin = root.findViewById(R.id.iv_coin);
        tvGold = root.findViewById(R.id.tv_gold);
        setRootTag(root);
    }

    public static LibcommonViewGoldTopBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.libcommon_view_gold_top_bar, root, attachToRoot);
        if (attachToRoot) {
            // LayoutInflater returns the parent when attaching, so the new view is read back as
            // its last child.
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new LibcommonViewGoldTopBarBinding(view);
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
        // Returning false tells callers that no variable with that id exists here.
        return false;
    }
}

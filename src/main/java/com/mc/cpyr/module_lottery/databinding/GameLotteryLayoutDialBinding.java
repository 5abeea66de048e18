/*
 * Looks up the dial block's dial and start images, guide view, ResidueDegreeView, box RecyclerView
 * and ad container once by id and exposes them as fields. It binds no data, so its update hooks
 * are empty.
 */
package com.mc.cpyr.module_lottery.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.module_lottery.R;
import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView;

/** Binding of the dial block included in the lottery page (game_lottery_layout_lottery). */
public class GameLotteryLayoutDialBinding extends ViewDataBinding {
    public final ImageView ivDial;
    public final ImageView ivStart;
    public final View guideView;
    public final ResidueDegreeView residueDegreeView;
    public final RecyclerView rvBox;
    public final FrameLayout adContainer;

    public GameLotteryLayoutDialBinding(View root) {
        // Built by the page binding from the included view, with no component and no observed
        // fields.
        super(null, root, 0);
        ivDial = root.findViewById(R.id.iv_dial);
        ivStart = root.findViewById(R.id.iv_start);
        guideView = root.findViewById(R.id.guide_view);
        residueDegreeView = root.findViewById(R.id.residue_degree_view);
        rvBox = root.findViewById(R.id.rv_box);
        adContainer = root.findViewById(R.id.ad_container);
        // Tagging this block's root lets DataBindingUtil find this binding from that view.
        setRootTag(root);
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
        // No variables are accepted.
        return false;
    }
}

/*
 * Binds the lottery wheel page: the root frame, the GoldTopBar, a gold image and a nested binding
 * for the included dial block, plus a stored LotteryViewModel. No expressions are bound, so the
 * update hooks are empty and setting the view model changes no views.
 */
package com.mc.cpyr.module_lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.header.GoldTopBar;
import com.mc.cpyr.module_lottery.R;
import com.mc.cpyr.module_lottery.mvvm.viewmodel.LotteryViewModel;

/** Binding of the lottery wheel page layout (game_lottery_fragment_dial). */
public class GameLotteryFragmentDialBinding extends ViewDataBinding {
    public final FrameLayout rootLayout;
    public final GoldTopBar topBar;
    public final GameLotteryLayoutDialBinding dialLayout;
    public final ImageView ivGold;

    protected LotteryViewModel mViewModel;

    public GameLotteryFragmentDialBinding(View root) {
        super(null, root, 0);
        // The layout root must be a FrameLayout, or this cast throws ClassCastException.
        rootLayout = (FrameLayout) root;
        topBar = root.findViewById(R.id.top_bar);
        // The included block gets its own binding, built from the view with id dial_layout.
        dialLayout = new GameLotteryLayoutDialBinding(root.findViewById(R.id.dial_layout));
        ivGold = root.findViewById(R.id.iv_gold);
        setRootTag(root);
    }

    public static GameLotteryFragmentDialBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.game_lottery_fragment_dial, root, attachToRoot);
        if (attachToRoot) {
            // Attaching returns the parent, so the new view is its last child.
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new GameLotteryFragmentDialBinding(view);
    }

    public void setViewModel(LotteryViewModel viewModel) {
        mViewModel = viewModel;
    }

    public LotteryViewModel getViewModel() {
        return mViewModel;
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
        // No variable id is accepted here; the view model is set only through setViewModel.
        return false;
    }
}

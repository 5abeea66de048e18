/*
 * Declares no fields of its own; construction only passes the component and root to BareBinding,
 * so no view of the foot layout is looked up.
 */
package app.game.lottery.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the lottery_layout_lottery_foot layout, created by the com.mc.cpyr.module_lottery mapper. */
public class LotteryLayoutLotteryFootBinding extends BareBinding {
    public LotteryLayoutLotteryFootBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

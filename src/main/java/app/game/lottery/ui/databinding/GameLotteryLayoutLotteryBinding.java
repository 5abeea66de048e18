/*
 * Declares no view fields: the constructor only passes the component and root to BareBinding, so
 * this layout's views are not looked up here.
 */
package app.game.lottery.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the game_lottery_layout_lottery layout, created by the com.mc.cpyr.module_lottery mapper. */
public class GameLotteryLayoutLotteryBinding extends BareBinding {
    public GameLotteryLayoutLotteryBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

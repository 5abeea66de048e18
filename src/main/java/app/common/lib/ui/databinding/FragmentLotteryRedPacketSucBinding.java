/*
 * Binding for the lottery success fragment that adds nothing beyond BareBinding; the root passed
 * in is all it holds.
 */
package app.common.lib.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the libcommon_fragment_lottery_red_packet_suc layout, created by the com.mc.cpyr.lib_common mapper. */
public class FragmentLotteryRedPacketSucBinding extends BareBinding {
    public FragmentLotteryRedPacketSucBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

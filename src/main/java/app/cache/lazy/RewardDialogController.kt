/*
 * Opens the reward dialog that matches awardType, using a callback that passes the shown value to
 * listener's onProgress. It also offers a weighted draw from three integer ranges.
 */
package app.cache.lazy

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.gift.dialog.PhraseWrongTipsDialog
import app.gift.dialog.RedPacketOpener
import app.gift.dialog.RewardDoubleDialog
import app.reward.bonus.AwardBase
import app.reward.bonus.AwardCallback
import app.proxy.startup.WeightedPicker
import com.mc.cpyr.lib_common.dialog.GameAwardType
import java.lang.ref.WeakReference
import lib.text.StringDecoderHelpers

class RewardDialogController : AwardBase() {
    /**
     * Created on the first showAwardDialog call and reused on later calls; a new one is made only
     * if this is set back to null.
     */
    var dialog: RedPacketOpener? = null
    var awardType: GameAwardType = GameAwardType.GOLD
    var listener: ProgressListener? = null

    interface ProgressListener : AwardCallback {
        fun onProgress(value: Float)
    }

    /** 按权重从随机区间池中抽取一项 */
    fun createRandomRanges(): WeightedPicker.WeightedItem<IntRange> {
        // A new pool is built on every call, with weights 80, 20 and 25; the ranges 20..50 and
        // 30..70 overlap.
        val pools = WeightedPicker<IntRange>()
        pools.addItem(WeightedPicker.WeightedItem(20..50), 80)
        pools.addItem(WeightedPicker.WeightedItem(30..70), 20)
        pools.addItem(WeightedPicker.WeightedItem(150..200), 25)
        return pools.pickItem()
    }

    fun showAwardDialog(value: Float, activity: FragmentActivity) {
        val sharedActivity = WeakReference(activity).get() ?: return
        if (dialog == null) {
            dialog = RedPacketOpener(sharedActivity)
        }
        // CDG passes value into the tips dialog, and GOLD opens the double-reward dialog with an
        // empty argument Bundle. In both cases the trailing callback forwards value to listener
        // and does nothing when no listener is set. Any other award type opens no dialog.
        when (awardType) {
            GameAwardType.CDG -> {
                dialog?.openRedPacket(
                    PhraseWrongTipsDialog.newInstance(value),
                    sharedActivity.supportFragmentManager,
                    StringDecoderHelpers.decode(byteArrayOf(), 119),
                ) {
                    listener?.onProgress(value)
                }
            }

            GameAwardType.GOLD -> dialog?.openRedPacket(
                RewardDoubleDialog().apply { arguments = Bundle() },
                sharedActivity.supportFragmentManager,
                StringDecoderHelpers.decode(byteArrayOf(), 166),
            ) {
                listener?.onProgress(value)
            }

            else -> Unit
        }
    }
}

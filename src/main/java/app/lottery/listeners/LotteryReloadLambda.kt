/*
 * Calls flyGold, then updateGold, but reads the fragment from the holder on each call, so it uses
 * whichever fragment the holder has then.
 */
package app.lottery.listeners

import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

/**
 * Int 参数不使用，依次调用 showPanel 与 playSpinSound
 */
internal class LotteryReloadLambda(private val holder: LotteryFragmentHolder) : (Int) -> Unit {
    override fun invoke(it: Int) {
        holder.fragment.flyGold()
        holder.fragment.updateGold()
    }
}

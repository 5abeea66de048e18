/*
 * Ignores its Int argument and calls flyGold, then updateGold, on the fragment it was built with.
 */
package app.lottery.listeners

import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

/**
 * Int 参数不使用，依次调用 showPanel 与 playSpinSound
 */
internal class FragmentReloadLambda(private val fragment: LotteryFragment) : (Int) -> Unit {
    override fun invoke(it: Int) {
        fragment.flyGold()
        fragment.updateGold()
    }
}

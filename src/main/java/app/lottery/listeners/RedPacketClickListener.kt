/*
 * Handles taps on a prize box icon in the lottery list. The tapped prize is marked unopenable both
 * in the fragment's prize list and in the view model's box list, the dial spins to that prize's
 * index, and the view model is then synced.
 */
package app.lottery.listeners

import android.view.View
import app.game.coin.ui.CoinCounter
import app.proxy.startup.EventTracker
import base.text.ByteStringDecoder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.mc.cpyr.module_lottery.R
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import guard.text.StringDecoder

class RedPacketClickListener(private val fragment: LotteryFragment) : OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val id = view.id
        if (id == R.id.game_lottery_box_icon) {
            // Other positions log nothing but are still opened below.
            when (position) {
                0 -> {
                    EventTracker.logEvent(StringDecoder.decodeString(byteArrayOf(), 207))
                }
                1 -> {
                    EventTracker.logEvent(StringDecoder.decodeString(byteArrayOf(), 165))
                }
                2 -> {
                    EventTracker.logEvent(ByteStringDecoder.decode(byteArrayOf(), 35))
                }
            }

            // Set before notifyItemChanged so the redrawn row shows the box as closed.
            fragment.prizeList[position].canOpen = false
            adapter.notifyItemChanged(position)

            val prizeIndex = fragment.prizeList[position].index

            val counter = CoinCounter.instance.computeStep()
            fragment.spinTo(prizeIndex, counter)

            // Skipped when lotteryInfo or boxList is null; assumes boxList is indexed like
            // prizeList.
            val redPacket = fragment.viewModel.lotteryInfo.value?.boxList?.get(position)
            redPacket?.canOpen = false

            fragment.viewModel.syncInfo()
        }
    }

}

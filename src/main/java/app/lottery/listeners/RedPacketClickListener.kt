package app.lottery.listeners

import android.view.View
import app.lottery.ResIds
import app.game.coin.ui.CoinCounter
import base.adapter.listener.AdapterChildClickListener
import base.event.Callback2
import base.text.ByteStringDecoder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import guard.text.StringDecoder

class RedPacketClickListener(private val fragment: LotteryFragment) : AdapterChildClickListener {

    override fun onChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        val id = view.id
        if (id == ResIds.lottery_small_red_packet_btn) {
            when (position) {
                0 -> {
                    Callback2.True.click(StringDecoder.decodeString(byteArrayOf(), 207))
                }
                1 -> {
                    Callback2.True.click(StringDecoder.decodeString(byteArrayOf(), 165))
                }
                2 -> {
                    Callback2.True.click(ByteStringDecoder.decode(byteArrayOf(), 35))
                }
            }

            fragment.prizeList[position].selected = false
            adapter.notifyItemChanged(position)

            val prizeIndex = fragment.prizeList[position].index

            val counter = CoinCounter.computeStep(CoinCounter.Companion.current(), false, 1)
            fragment.spinTo(prizeIndex, counter)

            val redPacket = fragment.viewModel2.poolHolder.currentPool()?.items?.get(position)
            redPacket?.selected = false

            fragment.viewModel2.refresh()
        }
    }

}

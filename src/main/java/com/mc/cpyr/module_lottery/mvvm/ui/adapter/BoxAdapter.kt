/*
 * Shows each treasure box as a game_lottery_item_box row, with its progress as text and its icon
 * dimmed until it can be opened.
 */
package com.mc.cpyr.module_lottery.mvvm.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.module_lottery.R
import com.mc.cpyr.module_lottery.mvvm.bean.LotteryInfo

/** The treasure boxes under the wheel: each shows its spin progress and lights up once it can be opened. */
class BoxAdapter(data: List<LotteryInfo.Box>) :
    BaseQuickAdapter<LotteryInfo.Box, BaseViewHolder>(
        R.layout.game_lottery_item_box,
        data as? MutableList<LotteryInfo.Box> ?: data.toMutableList()
    ) {

    init {
        // Taps on the icon then reach the adapter's child-click listener rather than the row's
        // item click.
        addChildClickViewIds(R.id.game_lottery_box_icon)
    }

    override fun convert(holder: BaseViewHolder, item: LotteryInfo.Box) {
        holder.setText(R.id.game_lottery_box_progress, item.progress.toString())
        // The icon is fully opaque only when canOpen is true; otherwise it is half-faded at 0.5.
        holder.getView<android.view.View>(R.id.game_lottery_box_icon).alpha = if (item.canOpen) 1f else 0.5f
    }
}

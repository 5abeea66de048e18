/*
 * Binds each red packet pool item to a list row. The title shows the item's index, a decoded
 * separator and its count over its weight, with its tail tinted. The button's background, label
 * and enabled state depend on selection and on whether count equals weight. The icon is picked by
 * index, and the subtitle wraps the weight in decoded text. The button id is registered for child
 * clicks so taps on it reach the adapter's child click listener.
 */
package app.lottery.award.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import app.lottery.R
import app.lottery.reward.model.RedPacketPool

import strcodec.StringDecoder
import txtcodec.TextDecoder

class LotteryAwardAdapter(data: MutableList<RedPacketPool.RedPacketItem>) :
    BaseQuickAdapter<RedPacketPool.RedPacketItem, BaseViewHolder>(R.layout.lottery_layout_lottery_award, data) {
    init {
        addChildClickViewIds(R.id.lottery_small_red_packet_btn)
    }

    override fun convert(helper: BaseViewHolder, item: RedPacketPool.RedPacketItem) {
        val pickedCount = item.count
        val totalCount = item.weight
        //红包总数与剩余数量
        val sb: StringBuilder =
            StringBuilder().append(item.index).append(TextDecoder.decode(byteArrayOf(), 199))
            .append(pickedCount).append("/").append(totalCount)
        // sb and str hold the same text, so sb.length is the end of str.
        val str = sb.toString()
        val quantity = SpannableString(str)
        val titleId = R.id.lottery_small_red_packet_title
        // Count equal to weight is the full case. The span starts one character after the first
        // match of the decoded marker, runs to the end and is tinted with lottery_item_color. If
        // there is no match, indexOf gives -1, so the span starts at 0 and tints the whole title.
        if (pickedCount == totalCount) {
            val index = str.indexOf(
                StringDecoder.decode(byteArrayOf(), 153)
            )
            quantity.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.lottery_item_color
                    )
                ), index + 1, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            // Not full: the same span rule applies with a different decoded marker and the gray
            // color, again covering the whole title when no match is found.
            val index = str
                .indexOf(TextDecoder.decode(byteArrayOf(), 210))
            quantity.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.black_999999
                    )
                ), index + 1, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        helper.setText(titleId, quantity)

        //按钮
        val btnId = R.id.lottery_small_red_packet_btn
        // Branch order matters: selected is checked first, so a selected item keeps an enabled
        // button even when count equals weight. Only a selected item is ever enabled.
        when {
            item.selected -> {
                helper.setBackgroundResource(btnId, R.drawable.lottery_list_btn_bg)
                    .setText(
                        btnId,
                        StringDecoder.decode(byteArrayOf(), 208)
                    )
                    .setEnabled(btnId, true)
            }
            pickedCount == totalCount -> {
                helper.setBackgroundResource(btnId, R.drawable.lottery_list_btn_dis_bg)
                    .setText(
                        btnId,
                        StringDecoder.decode(byteArrayOf(), 104)
                    )
                    .setEnabled(btnId, false)
            }
            else -> {
                // Neither selected nor full: normal background, but the button stays disabled and
                // so takes no taps.
                helper.setBackgroundResource(btnId, R.drawable.lottery_list_btn_bg)
                    .setText(
                        btnId,
                        StringDecoder.decode(byteArrayOf(), 66)
                    )
                    .setEnabled(btnId, false)
            }
        }
        //图标
        val iconId = R.id.lottery_small_red_packet_iv
        // Only index 1 gets the small icon; every other index, such as 2 or 0, gets the big one.
        if (item.index == 1) {
            helper.setImageResource(iconId, R.drawable.lottery_small_red_packet_icon)
        } else {
            helper.setImageResource(iconId, R.drawable.lottery_big_red_packet_icon)
        }

        // The subtitle is a decoded prefix, the raw weight, then a decoded suffix; a weight of 5
        // lands between them as "5".
        helper.setText(
            R.id.lottery_small_red_packet_sub_title,
            StringDecoder.decode(byteArrayOf(), 74) + item.weight + TextDecoder.decode(byteArrayOf(), 70)
        )
    }
}

/*
 * Shows the red-packet amount on the dialog's money text. Each AnimationEvent that passes isValid
 * becomes the gold value followed by 元. The gold part is then enlarged and coloured with a decoded
 * colour string.
 */
package dialog.reward.listeners

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.lifecycle.Observer
import app.animation.effect.AnimationEvent
import app.gift.binding.LazyFactory
import app.text.codec.StringCodec

internal class RedPacketAmountObserver<T>(private val listener: RedPacketDataBinder) : Observer<T> {

    override fun onChanged(t: T) {
        val value = (t as AnimationEvent)
        // Invalid events return early, so the label keeps the last valid amount.
        if (!value.isValid()) {
            return
        }

        val amountText: TextView = (listener.dialog.binding as LazyFactory).moneyText
        val text = "${value.gold}\u5143"
        val highlight = value.gold
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a colour.
        val textColor = Color.parseColor(StringCodec.decode(byteArrayOf(), 71))
        val spannable = SpannableString(text)

        // Enlarge and colour the amount inside the label.
        if (highlight != null && textColor != Color.TRANSPARENT) {
            // For example, gold "12.5" gives "12.5元" and index 0, so both spans cover 0 to 4 and
            // leave 元 unstyled. Because the text starts with gold, the index is 0 whenever gold is
            // non-null.
            val index = text.indexOf(highlight)
            if (index >= 0) {
                val end = highlight.length + index
                // Passing true makes 53 a dip size that is scaled by screen density.
                spannable.setSpan(AbsoluteSizeSpan(53, true), index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(ForegroundColorSpan(textColor), index, highlight.length + index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        amountText.text = spannable
    }
}

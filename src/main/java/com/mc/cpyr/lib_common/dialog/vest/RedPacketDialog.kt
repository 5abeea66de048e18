/*
 * Shows a red-packet reward dialog. It reads the award values from its arguments, fills its views
 * and starts their animations once the activity is created. onActivityCreated writes the tip text,
 * with the formatted total enlarged and highlighted, and starts the money-text effect and the
 * confirm-button animation. It also wires both buttons and passes money and redPacketCount to the
 * cash progress layout. onStop cancels and clears that layout's animator.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.animation.effect.ValueAnimationEffect
import app.game.coin.ui.CoinCounter
import app.module.common.lib.databinding.LibcommonDialogRedPacketBinding
import app.gift.dialog.BaseBindingDialogFragment
import dialog.reward.listeners.RedPacketCancelListener
import dialog.reward.listeners.RedPacketDataBinder
import dialog.reward.listeners.RedPacketDismissListener
import app.module.common.lib.ext.playViewAnimation
import app.platform.base.core.component.ui.AppComponentHolder
import app.platform.base.core.component.ui.DialogWindowSize
import app.text.helpers.StringHelpers
import app.support.decode.text.core.StringDecoder
import base.text.TextDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.lib_common.widgets.CashProgressLayout
import core.util.CoroutineRunner

/**
 * Registers the dialog under this ARouter path so it can be built by path lookup.
 */
@Route(path = "/libcommon/cornucopia/fm/red_packet_award/dialog")
class RedPacketDialog: BaseBindingDialogFragment<LibcommonDialogRedPacketBinding>() {

    /**
     * Stays 0 unless the arguments carry a value; it feeds both the money-text effect and the
     * progress layout's mMoney.
     */
    @JvmField
    var money: Float = 0.0F;
    /**
     * A value of exactly 0, including a missing argument, selects the plain tip text instead of
     * the highlighted amount.
     */
    @JvmField
    var totalAmount: Float = 0.0F
    /**
     * Serves both as the number after '满' in maxText and as the progress layout's mMax.
     */
    @JvmField
    var redPacketCount:Int = INITIAL_STATE

    companion object {
        /**
         * Default for redPacketCount when no arguments or no matching key are present.
         */
        const val INITIAL_STATE: Int = 0

        // 类加载时预先执行字符串解码
        init {
            StringDecoder.decode(byteArrayOf(), 183)
            TextDecoder.decode(byteArrayOf(), 19)
            StringDecoder.decode(byteArrayOf(), 102)
            TextDecoder.decode(byteArrayOf(), 162)
        }
    }

    /**
     * A transparent background leaves only the layout's own drawing visible.
     */
    override fun getBackground(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    /**
     * Window height minus whatever CoroutineRunner.computeOffset returns for the navigation bar
     * height and 74.
     */
    override fun getDialogHeight(): Int {
        return DialogWindowSize.getWindowHeight() - CoroutineRunner.computeOffset(AppComponentHolder.baseAppComponent.getNavigationBarHeight(), 74)
    }



    /**
     * The empty body replaces the base dismiss-animation step with nothing.
     */
    override fun onDismissAnimation() {
    }

    /**
     * Passes false for attach, so the inflated view is not added to container here.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LibcommonDialogRedPacketBinding {
        return LibcommonDialogRedPacketBinding.inflate(inflater, container, false)
    }



    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)

        // Without arguments all three fields keep their defaults of 0, 0 and INITIAL_STATE.
        arguments?.let { bundle ->
            totalAmount = bundle.getFloat(TextDecoder.decode(byteArrayOf(), 239), 0F)
            money = bundle.getFloat(StringDecoder.decode(byteArrayOf(), 14), 0F)
            redPacketCount = bundle.getInt(TextDecoder.decode(byteArrayOf(), 75), INITIAL_STATE)
        }

        if (0.0f == totalAmount) {
            (binding as LibcommonDialogRedPacketBinding).tipText.text =  StringDecoder.decode(byteArrayOf(), 112)
        }else{
            val totalAmountFormat: String = CoinCounter.ensureInitialized()
                .formatAmount(totalAmount)
            val text: String = StringHelpers.decodeAppendValue(byteArrayOf(), 138, StringBuilder(), totalAmountFormat)
            // Color.parseColor throws IllegalArgumentException if the decoded string is not a
            // valid color.
            val highlightColor = Color.parseColor(TextDecoder.decode(byteArrayOf(), 253))
            val spannableString = SpannableString(text)
            // 颜色有效且找到金额文字时，放大并高亮金额部分
            if (highlightColor != 0) {
                // indexOf finds the first match. For example, with text "X 12.50" and format
                // "12.50", start is 2 and both spans cover 2 to 7.
                val start = text.indexOf(totalAmountFormat)
                if (start >= 0) {
                    // The second argument, true, makes the size 15dp rather than 15px.
                    spannableString.setSpan(
                        AbsoluteSizeSpan(15, true),
                        start,
                        start + totalAmountFormat.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(
                        BackgroundColorSpan(highlightColor),
                        start,
                        start + totalAmountFormat.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            (binding as LibcommonDialogRedPacketBinding).tipText.text = spannableString
        }

        // The effect is bound to viewLifecycleOwner. start gets moneyText, a 1000 ms duration,
        // 66.01f and money.
        ValueAnimationEffect(
            viewLifecycleOwner,
            RedPacketDataBinder(this)
        ).start(
            (binding as LibcommonDialogRedPacketBinding).moneyText,
            1000L,
            66.01f,
            money
        )

        (binding as LibcommonDialogRedPacketBinding).maxText.text =
            StringHelpers.decodeAppend(byteArrayOf(), 99, StringBuilder().append('满').append(redPacketCount))
        (binding as LibcommonDialogRedPacketBinding).confirmButton.text = StringDecoder.decode(byteArrayOf(), 206)
        (binding as LibcommonDialogRedPacketBinding).confirmButton.setOnClickListener(RedPacketCancelListener(this))
        (binding as LibcommonDialogRedPacketBinding).closeView.setOnClickListener(RedPacketDismissListener(this))

        // Starts the confirm button animation. The next lines then hand money and redPacketCount
        // to the progress layout.
        playViewAnimation((binding as LibcommonDialogRedPacketBinding).confirmButton, this)

        (binding as LibcommonDialogRedPacketBinding).cashProgress.mMoney = money;
        (binding as LibcommonDialogRedPacketBinding).cashProgress.mMax = redPacketCount;

    }

    override fun onStop() {
        super.onStop()
        // The animator may be null. Cancelling it and dropping the reference keeps the progress
        // animation from running while the dialog is stopped.
        val cashProgress: CashProgressLayout = (binding as LibcommonDialogRedPacketBinding).cashProgress
        val animator = cashProgress.animator
        animator?.cancel()
        cashProgress.animator = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

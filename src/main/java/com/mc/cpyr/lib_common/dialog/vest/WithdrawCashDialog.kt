/*
 * Shows a routed withdrawal dialog that reads a current amount and a maximum from its arguments
 * and fills four views from them: a title with the maximum highlighted, a subtitle ending in the
 * app's label, a confirm button whose text depends on whether the amount has reached the maximum,
 * and a progress view. All view setup runs in onActivityCreated, after the base class has built
 * the binding, so both values must be in the arguments before the dialog is shown. Button clicks
 * are handled by separate listener objects that receive this dialog.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import app.proxy.startup.EventDispatcher
import com.framework.base.app.core.holder.AppComponentHolder
import com.framework.base.app.core.holder.DialogWindowSize
import app.ui.util.ViewAnimator
import com.mc.cpyr.lib_common.databinding.LibcommonDialogWithdrawCashBinding
import app.gift.dialog.BaseBindingDialogFragment
import dialog.reward.listeners.WithdrawCashConfirmListener
import dialog.reward.listeners.WithdrawCashDismissListener
import com.utility.codec.text.cipher.StringCipher
import app.text.helpers.StringHelpers
import shared.strings.StringDecoder
import support.display.CoroutineRunner

@Route(path = "/cornucopia/fmt/withdraw")
class WithdrawCashDialog:BaseBindingDialogFragment<LibcommonDialogWithdrawCashBinding>() {
    // Screen width minus a 74dp margin.
    override fun getDialogWidth(): Int {
        return DialogWindowSize.screenWidth() - (CoroutineRunner.dpToPx(AppComponentHolder.appComponent.context, 74))
    }
    @JvmField
    var money: Float = 0f
    @JvmField
    var maxMoney:Float = 0f

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LibcommonDialogWithdrawCashBinding {
        return LibcommonDialogWithdrawCashBinding.inflate(inflater, container, false)
    }
    override fun getBackground(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventDispatcher.EventTracker.logEvent(StringDecoder.decodeString(byteArrayOf(), 222))
        // If arguments is null, both fields keep their current values, which are 0 unless set from
        // outside.
        arguments?.let{
            money = it.getFloat(StringCipher.decode(byteArrayOf(), 223))
            maxMoney = it.getFloat(StringCipher.decode(byteArrayOf(), 245))
        }
        val builder = StringBuilder()
        // The maximum is shown as a whole number, so 29.9f becomes "29"; the same truncated text
        // is searched for below.
        StringHelpers.appendDecodedAndStringThree(byteArrayOf(), 197, builder, maxMoney.toInt().toString())
        val pre = StringHelpers.appendDecodedToBuilder(byteArrayOf(), 167, builder)
        val titleView  = getBinding<LibcommonDialogWithdrawCashBinding>().titleView
        val color = Color.parseColor(StringCipher.decode(byteArrayOf(), 128))
        val spannableString = SpannableString(pre)


        // A parsed colour of 0 (fully transparent black) skips the highlight, and the title is
        // shown unstyled.
        if (color != ZERO) {
            // indexOf finds only the first match, so if the digits also appear earlier in the
            // text, that earlier spot is styled; for maxMoney 30f it looks for "30" and gives -1
            // when it is absent.
            val startIndex = pre.indexOf(maxMoney.toInt().toString())
            val endIndex = startIndex + maxMoney.toInt().toString().length
            if(startIndex>=ZERO) {
                // The true flag makes 63 a dip size rather than a pixel size.
                spannableString.setSpan(AbsoluteSizeSpan(63, true), startIndex,
                    endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                StringHelpers.setForegroundColorSpan(
                    color, spannableString, startIndex,
                    startIndex + maxMoney.toInt().toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        titleView.text = spannableString
        val resp = StringBuilder().append(StringCipher.decode(byteArrayOf(), 23))

        // labelRes is 0 when the label is not a string resource, and getString then throws; the
        // catch turns that into an empty name.
        val appName = try {
            val packageManager = AppComponentHolder.appComponent.context.packageManager
            val applicationInfo =
                packageManager.getPackageInfo(AppComponentHolder.appComponent.context.packageName, 0)
            val labelRes = applicationInfo.applicationInfo.labelRes
            AppComponentHolder.appComponent.context.resources.getString(labelRes)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        resp.append(appName)
        val subtitleView  = getBinding<LibcommonDialogWithdrawCashBinding>().subtitleView
        subtitleView.text = StringHelpers.appendDecodedToBuilder(byteArrayOf(), 220, resp)

        // For money 30 and maxMoney 30 the first text is chosen, and for 12.5 the second; with no
        // arguments both are 0, so the first is chosen.
        if(money>=maxMoney){
            getBinding<LibcommonDialogWithdrawCashBinding>().confirmButton.text= StringCipher.decode(byteArrayOf(), 216)
        }else {
            getBinding<LibcommonDialogWithdrawCashBinding>().confirmButton.text =
                StringCipher.decode(byteArrayOf(), 240)
        }
        ViewAnimator.animate(getBinding<LibcommonDialogWithdrawCashBinding>().confirmButton,this)
        getBinding<LibcommonDialogWithdrawCashBinding>().confirmButton.setOnClickListener(
            WithdrawCashConfirmListener(this)
        )

        getBinding<LibcommonDialogWithdrawCashBinding>().closeButton.setOnClickListener(
            WithdrawCashDismissListener(this)
        )
        // The progress view gets the raw amount but the truncated maximum.
        getBinding<LibcommonDialogWithdrawCashBinding>().withdrawProgress.mMoney = money
        getBinding<LibcommonDialogWithdrawCashBinding>().withdrawProgress.mMax = maxMoney.toInt()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onBindingDestroyed() {

    }

    companion object {
        const val ZERO = 0

        /**
         * These calls run once, when the companion is first initialized.
         */
        init {
            // The decoded values are not used.
            StringDecoder.decodeString(byteArrayOf(), 75)
            StringDecoder.decodeString(byteArrayOf(), 228)
            StringDecoder.decodeString(byteArrayOf(), 192)
        }
    }
}

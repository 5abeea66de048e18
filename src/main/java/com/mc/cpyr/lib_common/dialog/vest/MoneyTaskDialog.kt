/*
 * Shows a dialog with a money amount, the amount left to a maximum and a progress view, with both
 * amounts taken from the fragment arguments. onActivityCreated reads the arguments, logs an event,
 * builds the spanned title and total texts, sets the button text and listeners, and passes the
 * amounts to progressLayout. onStop cancels and drops the progress animator. The background is
 * transparent and the width is set by getDialogWidth.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.text.Spanned
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import app.proxy.startup.AppProxy
import app.proxy.startup.EventDispatcher
import core.frame.base.app.shared.window.DialogWindowSize
import core.frame.base.app.shared.window.baseAppComponent
import core.text.decode.internal.impl.StringDecoder
import app.text.helpers.StringHelpers
import core.ui.module.common.anim.ViewAnimations
import core.ui.module.common.databinding.MoneyTaskBinding
import core.ui.module.common.dialog.BaseDialogFragment
import dialog.reward.listeners.MoneyTaskClickListener
import dialog.reward.listeners.MoneyTaskDismissListener
import java.util.Locale
import support.strings.StringDecoderHelper
import utils.display.DensityUtils

/**
 * Registers the dialog with ARouter under this path, so it can be created by route.
 */
@Route(path = "/libcommon/cornucopia/fm/video/dialog")
class MoneyTaskDialog : BaseDialogFragment<MoneyTaskBinding>() {

    /**
     * Stays 0f until onActivityCreated reads it from the arguments; Bundle.getFloat also gives 0f
     * for a missing key.
     */
    @JvmField
    var money = defaultValue.toFloat()
    @JvmField
    var maxMoney = defaultValue.toFloat()

    override fun getDialogWidth(): Int {
        // Leaves a 74dp margin in total, e.g. a 1080px window at density 3 gives 1080 - 222 =
        // 858px.
        return DialogWindowSize.getCurrentWidth() - DensityUtils.dp2px(baseAppComponent.context(), 74)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MoneyTaskBinding {
        return MoneyTaskBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // With no arguments both amounts keep their 0f defaults.
        arguments?.let {
            money = it.getFloat(StringDecoder.decode(byteArrayOf(), 102))
            maxMoney = it.getFloat(StringDecoderHelper.decodeString(byteArrayOf(), 84))
        }
        val logEvent = StringDecoderHelper.decodeString(byteArrayOf(), 49)
        EventDispatcher.EventTracker.logEvent(logEvent)
        val title = String.format(Locale.getDefault(), StringDecoderHelper.decodeString(byteArrayOf(), 204), money)
        // Enlarge and colour the amount inside the title
        val titleText = title + ""
        val titleColor = Color.parseColor(StringDecoderHelper.decodeString(byteArrayOf(), 57))
        val titleSpan = SpannableString(titleText)
        // A parsed colour of 0 (fully transparent black) skips the spans, leaving plain text.
        if (titleColor != 0) {
            // titleText equals title, so start is 0 and the spans cover the whole title.
            val start = titleText.indexOf(title)
            if (start >= 0) {
                // The size is in dp because the second argument is true.
                titleSpan.setSpan(AbsoluteSizeSpan(63, true), start, start + title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                StringHelpers.setColorSpan(titleColor, titleSpan, start, title.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        binding.textTitle.text = titleSpan
        // The remainder is floored at zero: maxMoney 20 and money 12.5 give 7.5, while money 25
        // gives 0.
        val left = String.format(Locale.getDefault(), StringDecoderHelper.decodeString(byteArrayOf(), 79), if (maxMoney >= money) (maxMoney - money) else 0f)
        // Truncates rather than rounds, so 20.9 becomes "20".
        val max = maxMoney.toInt().toString()
        val content = StringBuilder().apply {
            StringHelpers.appendDecoded(byteArrayOf(), 154, this, left)
            append(StringDecoder.decode(byteArrayOf(), 115))
            append(max)
            append('\u5143')
        }.toString()
        // Colour each highlighted part; stops at the first part that is not found
        val highlights = arrayOf<String?>(left, max)
        val totalColor = Color.parseColor(StringDecoderHelper.decodeString(byteArrayOf(), 176))
        val totalSpan = SpannableString(content)
        if (totalColor != 0) {
            for (part in highlights) {
                if (part != null) {
                    // indexOf finds the first match, so if max also occurs inside left, the
                    // earlier text is coloured.
                    val start = content.indexOf(part)
                    if (start < 0) {
                        break
                    }
                    StringHelpers.setColorSpan(totalColor, totalSpan, start, part.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        binding.textTotal.text = totalSpan
        var buttonText = StringDecoder.decode(byteArrayOf(), 227)
        // When this check is false, the decoded text is rebuilt with the original button text.
        if (!AppProxy.isStartLrAllowed()) {
            buttonText = StringHelpers.buildDecoded(byteArrayOf(), 42, StringBuilder(), buttonText)
        }
        binding.button.text = buttonText
        binding.button.setOnClickListener(MoneyTaskClickListener(this))
        binding.viewClose.setOnClickListener(MoneyTaskDismissListener(this))
        ViewAnimations.animate(binding.button, viewLifecycleOwner)

        // Passed last, after the texts are set, so the progress view gets the amounts read from
        // the arguments.
        binding.progressLayout.mMoney = money
        binding.progressLayout.mMax = maxMoney.toInt()
    }

    override fun onStop() {
        super.onStop()
        binding.progressLayout.let { view ->
            view.animator?.cancel()
            view.animator = null
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onBindingDestroyed() {

    }

    override fun getBackground(): Drawable? {
        return ColorDrawable(Color.TRANSPARENT)
    }

    companion object {
        const val defaultValue = 0

        init {
            StringDecoderHelper.decodeString(byteArrayOf(), 132)
            StringDecoder.decode(byteArrayOf(), 233)
            StringDecoder.decode(byteArrayOf(), 153)
        }
    }
}

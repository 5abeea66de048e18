/*
 * Runs a guide dialog whose pages are driven by the observable step field. onCreateView inflates
 * the binding, builds a four-part coloured title, wires the buttons, and seeds step from
 * WidgetPrefs. Each assignment to step posts an event and swaps which view group is visible. Pages
 * 0 and 1 also start a looping animation through playAnimation. The next button advances the page,
 * and any value past 2 dismisses the dialog.
 */
package app.cleanup.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import app.base.ui.common.dialog.BaseDialogFragment
import app.base.ui.common.util.ComponentRegistry
import app.base.ui.common.util.drawable.blur.BlurBackgroundDrawable
import app.base.ui.common.util.window.DialogWindowSize
import app.cleanup.guide.databinding.AlbumGuideBinding
import app.media.util.TextFormatter
import app.widget.prefs.EventNotifier
import app.widget.prefs.WidgetPrefs
import app.support.strings.codec.impl.StringCodec
import common.text.TextDecoder
import kotlin.properties.Delegates

internal class AlbumGuideDialog : BaseDialogFragment() {

    /**
     * Must be assigned before step is first written, because the step observer reads it at once;
     * otherwise an UninitializedPropertyAccessException is thrown.
     */
    lateinit var binding: AlbumGuideBinding

    // Current guide page; every change updates the visible views, and an unknown page closes the dialog.
    var step by Delegates.observable(-1) { _, _, value ->
        when (value) {
            // Pages 0 and 1 differ only in the event, the message text and the asset pair picked
            // in playAnimation.
            0 -> {
                EventNotifier.sendDelayedEvent(StringCodec.decode(byteArrayOf(), 58))
                binding.firstGroup.isVisible = false
                binding.secondGroup.isVisible = true
                binding.messageText.text = TextDecoder.decode(byteArrayOf(), 147)
                playAnimation()
            }
            1 -> {
                EventNotifier.sendDelayedEvent(TextDecoder.decode(byteArrayOf(), 206))
                binding.firstGroup.isVisible = false
                binding.secondGroup.isVisible = true
                binding.messageText.text = TextDecoder.decode(byteArrayOf(), 190)
                playAnimation()
            }
            // The last page shows no animation, so pressing next here moves step from 2 to 3,
            // which reaches else and dismisses.
            2 -> {
                EventNotifier.sendDelayedEvent(TextDecoder.decode(byteArrayOf(), 223))
                binding.firstGroup.isVisible = true
                binding.secondGroup.isVisible = false
            }
            else -> dismiss()
        }
    }

    /**
     * Cancels any running animation before loading new assets, so switching from page 0 to page 1
     * restarts with the new files.
     */
    fun playAnimation() {
        binding.animationView.apply {
            if (isAnimating) {
                cancelAnimation()
            }
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            // A new listener is added on every call; on cancel or end it clears all animator
            // listeners, so they do not pile up across pages.
            addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    removeAllAnimatorListeners()
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    removeAllAnimatorListeners()
                }
            })

            // Reads the new page, because Delegates.observable stores the value before it runs the
            // callback.
            when (step) {
                0 -> {
                    setImageAssetsFolder(StringCodec.decode(byteArrayOf(), 178))
                    setAnimation(StringCodec.decode(byteArrayOf(), 203))
                }
                else -> {
                    setImageAssetsFolder(StringCodec.decode(byteArrayOf(), 92))
                    setAnimation(TextDecoder.decode(byteArrayOf(), 142))
                }
            }
        }.playAnimation()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = AlbumGuideBinding.inflate(inflater, container, false)
        return binding.apply {
            // The observer fires on every assignment, so a stored count outside 0..2 dismisses the
            // dialog right after it opens.
            step = WidgetPrefs.getInstance().getCount()

            counterButton.setOnClickListener { ComponentRegistry.WidgetProvider.externalLauncher(requireContext()) }
            navigateButton.setOnClickListener { DashboardActivity.coreLauncher(requireContext()) }
            // The increment goes through the delegate, which runs the page switch above.
            nextButton.setOnClickListener { step++ }

            // Each of the four segments gets its own colour, and Color.parseColor throws
            // IllegalArgumentException if a colour string cannot be parsed.
            val colorizer = TextFormatter()
            titleText.text = SpannableStringBuilder().append(
                colorizer.colorize(
                    TextDecoder.decode(byteArrayOf(), 51),
                    Color.parseColor(StringCodec.decode(byteArrayOf(), 128))
                )
            ).append(
                colorizer.colorize(
                    StringCodec.decode(byteArrayOf(), 8),
                    Color.parseColor(TextDecoder.decode(byteArrayOf(), 200))
                )
            ).append(
                colorizer.colorize(
                    StringCodec.decode(byteArrayOf(), 9),
                    Color.parseColor(TextDecoder.decode(byteArrayOf(), 50))
                )
            ).append(
                colorizer.colorize(
                    TextDecoder.decode(byteArrayOf(), 184),
                    Color.parseColor(StringCodec.decode(byteArrayOf(), 216))
                )
            )
        }
    }

    /**
     * Only defers to the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Nothing needs resetting.
     */
    override fun onReset() = Unit

    override fun getThemeResId(): Int {
        return DialogWindowSize.themeResId()
    }

    override fun getLayoutId(): Int {
        return DialogWindowSize.layoutId()
    }

    override fun getBackground(): Drawable {
        // The blur background is rebuilt on each call and uses the fragment's current context.
        return BlurBackgroundDrawable(context, 0)
    }

    companion object
}

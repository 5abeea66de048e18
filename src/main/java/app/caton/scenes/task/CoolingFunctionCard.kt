/*
 * Supplies one scene guide card: a server config, a scene item whose footer text gets one styled
 * substring, an icon resource, a guide dialog shown as a CoolDownFragment, and an extended list of
 * excluded ids.
 */
package app.caton.scenes.task

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.common.security.strings.decode.StringDecoder
import app.text.helpers.StringHelpers
import app.media.model2.Sink
import app.mireria.main.AppIcons
import app.mireria.model.SceneItem
import app.mireria.model.ServerConfig
import app.mireria.model.Span
import scenes.guide.ScenesGuide
import app.scenes.cooldown.CoolDownFragment
import app.crashlog.FragmentShower
import shared.codec.TextDecoder

class CoolingFunctionCard : ScenesGuide() {
    override fun createConfig(): ServerConfig {
        // The two spans are contiguous: the first covers 0 to 66 and the second starts where it
        // ends, running 66 to 92.
        return ServerConfig("", TextDecoder.decode(byteArrayOf(), 191), null, Span(0, 66), Span(66, 92))
    }

    override fun createInfo(): SceneItem {
        val processName = StringDecoder.decodeString(byteArrayOf(), 94)
        val time = StringDecoder.decodeString(byteArrayOf(), 102)
        val name = StringDecoder.decodeString(byteArrayOf(), 126)
        val time2 = StringDecoder.decodeString(byteArrayOf(), 208)
        val progress = StringDecoder.decodeString(byteArrayOf(), 42)
        val icon = StringDecoder.decodeString(byteArrayOf(), 2)
        val tag = TextDecoder.decode(byteArrayOf(), 224)
        val tooltip = StringDecoder.decodeString(byteArrayOf(), 198)
        val content = StringDecoder.decodeString(byteArrayOf(), 35)
        val highlight = StringDecoder.decodeString(byteArrayOf(), 167)
        val colorString = TextDecoder.decode(byteArrayOf(), 204)

        // Color.parseColor throws IllegalArgumentException on an unparseable string, so createInfo
        // fails instead of returning an unstyled item.
        val color = Color.parseColor(colorString)

        // Enlarge, color and bold the highlighted part of the content
        val span = SpannableString(content)
        // A color that parses to 0, fully transparent black, skips all styling and leaves the
        // footer as plain content.
        if (color != 0) {
            // Only the first occurrence is styled; if the highlight is absent, indexOf returns -1
            // and the footer stays plain.
            val startIndex = content.indexOf(highlight)
            if (startIndex >= 0) {
                // For example, a highlight of length 4 found at index 5 gives end 9, so all three
                // spans cover characters 5 through 8.
                val endIndex = startIndex + highlight.length
                // The true flag makes 30 a dip size rather than pixels.
                span.setSpan(AbsoluteSizeSpan(30, true), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                StringHelpers.setForegroundColorSpan(color, span, startIndex, startIndex + highlight.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                StringHelpers.setStyleSpan(Typeface.BOLD, span, startIndex, startIndex + highlight.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        return SceneItem(
            2,
            processName,
            time,
            name,
            time2,
            progress,
            icon,
            tag,
            tooltip,
            footer = span
        )
    }

    override fun getIconRes(): Int = AppIcons.ic_cooling_function

    override fun showGuideDialog(context: FragmentActivity, container: ViewGroup, listener: Sink<Boolean>) {
        val fragment = CoolDownFragment().apply {
            // The listener is set before the fragment is shown.
            visibilityListener = listener
        }
        FragmentShower.showFragment(context.supportFragmentManager, fragment, container.id, "")
    }

    override fun getExcludedIds(): MutableList<Int> {
        return super.getExcludedIds().apply {
            // addAll keeps duplicates, so 2 or 13 appear twice if the base list already holds
            // them.
            addAll(listOf(2, 13))
        }
    }
}

/*
 * Builds a guide scene in the cleaner category from decoded strings: a three-step task, a server
 * config with two ranges, and an info card whose footer highlights one phrase. The id 23 appears
 * both in the excluded-ids list and in the SceneItem, which ties the two together. createInfo
 * styles the footer text before passing it into the SceneItem.
 */
package app.caton.scenes.task

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import com.app.sceneslib.AppIcons
import scenes.guide.ScenesGuide
import app.mireria.model.Action
import app.mireria.model.ItemGroup
import app.mireria.model.SceneItem
import app.mireria.model.ServerConfig
import app.mireria.model.Span
import com.base.core.util.coroutine.helper.CoroutineHelper
import com.common.security.codec.util.StringDecoder
import com.common.text.span.SpanHelpers
import com.vellafen.sceneslib.entity.SceneCategory
import org.text.TextDecoder

class AntivirusScenes : ScenesGuide() {

    /**
     * Takes the parent's list, appends 23 to it in place and returns that same list, so the
     * parent's own exclusions are kept.
     */
    override fun getExcludedIds(): MutableList<Int>
        {
            val result = super.getExcludedIds()
            result.addAll(
                mutableListOf(23)
            )
            return result
        }

    override fun getIconRes(): Int
        = AppIcons.ic_antivirus_function

    /**
     * Each of the three actions suspends for 700 ms through CoroutineHelper.delay and then returns
     * true, so no step reports failure; run one after another they take about 2.1 s.
     */
    override fun getTaskData(): ItemGroup {
        return ItemGroup(
            TextDecoder.decode(byteArrayOf(), 175),
            "",
            arrayListOf(
                Action(StringDecoder.decode(byteArrayOf(), 71)) {
                    CoroutineHelper.delay(700L)
                    true
                },
                Action(TextDecoder.decode(byteArrayOf(), 173)) {
                    CoroutineHelper.delay(700L)
                    true
                },
                Action(StringDecoder.decode(byteArrayOf(), 228)) {
                    CoroutineHelper.delay(700L)
                    true
                },
            )
        )
    }

    /**
     * The two spans are adjacent: 0 to 63, then 63 to 93, so together they cover 0 to 93 with 63
     * as the shared boundary.
     */
    override fun createConfig(): ServerConfig {
        return ServerConfig(
            "",
            TextDecoder.decode(byteArrayOf(), 30),
            null,
            Span(0, 63),
            Span(63, 93)
        )
    }

    override fun createInfo(): SceneItem {
        val content =
            StringDecoder.decode(byteArrayOf(), 73)
        val highlight =
            TextDecoder.decode(byteArrayOf(), 139)
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse; a parsed
        // value of 0 (fully transparent black) skips all styling below.
        val highlightColor = Color.parseColor(
            TextDecoder.decode(byteArrayOf(), 215)
        )
        val spannable = SpannableString(content)
        // Enlarge, color and bold the highlighted part of the content
        if (highlightColor != 0) {
            // The search is case-sensitive and finds only the first occurrence; if the phrase is
            // absent, index is -1 and the footer stays unstyled.
            val index = content.indexOf(highlight, ignoreCase = false)
            if (index >= 0) {
                // All three spans cover the same range: size 30 in dip (the true flag), the color,
                // and bold; EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge unstyled.
                spannable.setSpan(
                    AbsoluteSizeSpan(30, true),
                    index,
                    index + highlight.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                SpanHelpers.setForegroundColor(
                    highlightColor,
                    spannable,
                    index,
                    index + highlight.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                SpanHelpers.setStyle(
                    Typeface.BOLD,
                    spannable,
                    index,
                    index + highlight.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // Uses 23, the same id added in getExcludedIds, and passes the styled text as the footer.
        return SceneItem(
            23,
            StringDecoder.decode(byteArrayOf(), 64),
            TextDecoder.decode(byteArrayOf(), 163),
            StringDecoder.decode(byteArrayOf(), 60),
            "",
            TextDecoder.decode(byteArrayOf(), 209),
            StringDecoder.decode(byteArrayOf(), 52),
            TextDecoder.decode(byteArrayOf(), 26),
            StringDecoder.decode(byteArrayOf(), 80),
            category = SceneCategory.CLEANER,
            footer = spannable
        )
    }
}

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

    override val excludedIds: MutableList<Int>
        get() {
            val result = super.excludedIds
            result.addAll(
                mutableListOf(23)
            )
            return result
        }

    override val iconRes: Int
        get() = AppIcons.ic_antivirus_function

    override fun createExtra(): ItemGroup {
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
        val highlightColor = Color.parseColor(
            TextDecoder.decode(byteArrayOf(), 215)
        )
        val spannable = SpannableString(content)
        // Enlarge, color and bold the highlighted part of the content
        if (highlightColor != 0) {
            val index = content.indexOf(highlight, ignoreCase = false)
            if (index >= 0) {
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

        return SceneItem(
            id = 23,
            title = StringDecoder.decode(byteArrayOf(), 64),
            icon = TextDecoder.decode(byteArrayOf(), 163),
            desc = StringDecoder.decode(byteArrayOf(), 60),
            names = "",
            known = TextDecoder.decode(byteArrayOf(), 209),
            url = StringDecoder.decode(byteArrayOf(), 52),
            cmd = TextDecoder.decode(byteArrayOf(), 26),
            type = StringDecoder.decode(byteArrayOf(), 80),
            hint = SceneCategory.CLEANER,
            body = spannable
        )
    }
}

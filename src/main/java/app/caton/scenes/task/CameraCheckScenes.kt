/*
 * A ScenesGuide subclass that supplies an icon, a task group of three timed actions, a server
 * config and a scene item whose footer text is styled. Each action waits 700 milliseconds and then
 * reports true. The scene item carries id 6, the same id this class appends to the inherited
 * exclusion list, and its footer highlights the first match of one decoded string inside another.
 */
package app.caton.scenes.task

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.caton.R
import app.mireria.model.Action
import app.mireria.model.ItemGroup
import app.mireria.model.SceneItem
import app.mireria.model.ServerConfig
import app.mireria.model.Span
import scenes.guide.ScenesGuide
import app.common.codec.string.util.StringDecoder
import app.common.ui.text.SpanHelper
import app.core.common.coroutine.support.ext.waitMillis
import shared.crypto.StringCipher

class CameraCheckScenes : ScenesGuide() {

    /**
     * Keeps every id from the superclass list and appends 6 after them; a 6 already present would
     * appear twice.
     */
    override fun getExcludedIds(): MutableList<Int> {
        return super.getExcludedIds().apply {
            addAll(listOf(6))
        }
    }

    override fun getIconRes(): Int = R.drawable.ic_camera_function

    override fun getTaskData(): ItemGroup {
        // The actions are added in this order and the group holds them in that order.
        val actions = ArrayList<Action>()
        actions.add(Action(StringDecoder.decodeB64(byteArrayOf(), 250), {
            waitMillis(700); true
        }))
        actions.add(Action(StringCipher.decS(byteArrayOf(), 178), {
            waitMillis(700); true
        }))
        actions.add(Action(StringDecoder.decodeB64(byteArrayOf(), 1), {
            waitMillis(700); true
        }))
        return ItemGroup(StringDecoder.decodeB64(byteArrayOf(), 8), "", actions)
    }

    override fun createConfig() = ServerConfig(
        "",
        StringCipher.decS(byteArrayOf(), 183),
        null,
        Span(0, 35),
        null
    )

    override fun createInfo(): SceneItem {
        val title = StringDecoder.decodeB64(byteArrayOf(), 185)
        val desc = StringCipher.decS(byteArrayOf(), 201)
        val pastMsg = StringDecoder.decodeB64(byteArrayOf(), 69)
        val filesizeText = StringCipher.decS(byteArrayOf(), 123)
        val height = StringDecoder.decodeB64(byteArrayOf(), 61)
        val btnCaption = StringCipher.decS(byteArrayOf(), 172)
        val hint = StringDecoder.decodeB64(byteArrayOf(), 17)
        val colorStr = StringDecoder.decodeB64(byteArrayOf(), 192)
        val key = StringCipher.decS(byteArrayOf(), 67)
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so the
        // method fails here before any span is built.
        val btnColor = Color.parseColor(StringDecoder.decodeB64(byteArrayOf(), 86))
        val spannableText = SpannableString(colorStr)
        // A parsed colour of 0, which is fully transparent black, skips all styling and leaves the
        // footer plain.
        if (btnColor != 0) {
            // Enlarge, colour and bold the first occurrence of the key inside the content
            val start = colorStr.indexOf(key)
            // indexOf gives -1 when the key is absent, so no span is set. For example, content "ab
            // KEY" with key "KEY" gives start 3 and end 6.
            if (start >= 0) {
                val end = start + key.length
                // The second argument true makes the size 30 in density-independent pixels.
                spannableText.setSpan(
                    AbsoluteSizeSpan(30, true),
                    start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                SpanHelper.setForegroundSpan(
                    btnColor, spannableText,
                    start, start + key.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                SpanHelper.setStyleSpan(
                    Typeface.BOLD, spannableText,
                    start, start + key.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // The footer is passed by name, and the empty string fills the fifth positional slot.
        return SceneItem(
            6, title, desc, pastMsg, "", filesizeText, height, btnCaption, hint,
            footer = spannableText
        )
    }
}

/*
 * Builds text in which two decoded phrases become underlined, theme-colored links, and a tap on
 * either link logs an event and then calls one of two report functions. buildLinkedText copies the
 * given text into a SpannableStringBuilder and calls addLink once per phrase. addLink attaches a
 * LinkSpan that wraps a LinkAction. The two LinkAction instances are shared companion objects,
 * chosen by id.
 */
package app.wallpaper.model

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.base.runtime.AppComponentHolder
import app.base.theme.ThemeColors
import app.base.viewmodel.BaseViewModel
import app.codec.TextCodec
import app.proxy.startup.EventTracker
import app.util.strings.StringDecoder
import app.crashlog.*

internal class WelcomeViewModel : BaseViewModel() {
    val primaryText = MutableLiveData<CharSequence>()
    val secondaryText = MutableLiveData<CharSequence>()

    // Turns the first occurrence of [s] in [builder] into a clickable link running [action].
    fun addLink(builder: SpannableStringBuilder, s: String, action: () -> Unit) {
        // The search is case-sensitive and starts at index 0, so only the first match becomes a
        // link. A phrase that is not in the text is skipped without error.
        val i = builder.indexOf(s, 0, false)
        if (i == -1) return
        val span = LinkSpan(action)
        // The end index is exclusive, so a 4-character phrase found at index 10 covers indices 10
        // to 13. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the link.
        builder.setSpan(span, i, s.length + i, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun buildLinkedText(sequence: CharSequence): SpannableStringBuilder {
        val text = SpannableStringBuilder(sequence)
        addLink(text, StringDecoder.decode(byteArrayOf(), 250), LinkAction.firstLinkAction)
        addLink(text, TextCodec.decode(byteArrayOf(), 58), LinkAction.secondLinkAction)
        return text
    }

    // Dispatches on id, where 0 and 1 match firstLinkAction and secondLinkAction. Any other id
    // throws only when the link is clicked.
    class LinkAction(private val id: Int) : () -> Unit {
        override fun invoke() {
            when (id) {
                0 -> {
                    EventTracker.logEvent(TextCodec.decode(byteArrayOf(), 198))
                    sendCrashReport()
                }

                1 -> {
                    EventTracker.logEvent(TextCodec.decode(byteArrayOf(), 182))
                    sendReport()
                }

                else -> throw IllegalStateException()
            }
        }

        companion object {
            val firstLinkAction = LinkAction(0)
            val secondLinkAction = LinkAction(1)
        }
    }

    class LinkSpan(private val action: () -> Unit) : ClickableSpan() {
        override fun onClick(widget: View) {
            // Setting the highlight color to 0 stops the TextView from painting a selection
            // background over the tapped link.
            if (widget is TextView) widget.highlightColor = 0
            action()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ThemeColors.primaryColor(AppComponentHolder.baseAppComponent.context())
            ds.isUnderlineText = true
        }
    }

}

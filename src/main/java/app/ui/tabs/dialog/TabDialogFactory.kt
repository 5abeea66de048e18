/*
 * Builds tab data, a tab view and a styled confirmation dialog for the tab screens. The two list
 * builders each return two entries, the first flagged true and the second false, and each is bound
 * to one caller-supplied listener. createTabViewModel wraps such a list and a title into an
 * ExpandableTabView. showSummaryDialog joins decoded text, the item count and two colours into one
 * message and shows it in a NormalDialogFragment on the given activity.
 */
package app.ui.tabs.dialog

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.FragmentActivity
import app.base.core.module.common.ComponentRegistry.AppComponentHolder
import app.base.core.module.common.ComponentRegistry.DialogHandle
import app.core.text.codec.strings.StringDecoder
import app.media.model2.TrackInfo
import app.ui.tabs.model.TabSpec
import app.cleanup.ui.ExpandableTabView
import com.vellafen.module.widget.dialog.NormalDialogFragment
import shared.codec.TextDecoder

class TabDialogFactory {

    fun createTabViewModel(title: String, tabList: List<TabSpec>): ExpandableTabView {
        // The view is built on the application context, not on any caller's activity, so this
        // method needs no activity.
        val context = AppComponentHolder.baseAppComponent.application()
        return ExpandableTabView(context).apply {
            setupWithTabLayout(ExpandableTabView.TabItem(title, tabList))
        }
    }

    fun buildTabList(
        paymentListener: () -> Unit,
        manageListener: () -> Unit
    ): List<TabSpec> {
        return ArrayList<TabSpec>().apply {
            // Only the first entry is flagged true, and the listeners keep the order payment
            // first, manage second.
            add(TabSpec(TextDecoder.decode(byteArrayOf(), 10), true, paymentListener))
            add(TabSpec(StringDecoder.decode(byteArrayOf(), 124), false, manageListener))
        }
    }

    fun buildAltTabList(
        paymentListener: () -> Unit,
        manageListener: () -> Unit
    ): List<TabSpec> {
        return ArrayList<TabSpec>().apply {
            add(TabSpec(TextDecoder.decode(byteArrayOf(), 124), true, paymentListener))
            add(TabSpec(TextDecoder.decode(byteArrayOf(), 178), false, manageListener))
        }
    }

    /**
     * Each getter builds a new mutable list on every call, so a caller that changes one does not
     * affect later calls.
     */
    fun getPageSizes(): ArrayList<Int> = arrayListOf(4, 8)

    fun getPageStyles(): ArrayList<Int> = arrayListOf(1, 2)

    fun getPositionItems(): ArrayList<Int> = arrayListOf(16, 32, 64, 128, 256, 512)

    fun showSummaryDialog(
        activity: FragmentActivity,
        data: List<TrackInfo>,
        confirmListener: () -> Unit,
        cancelListener: () -> Unit,
        suffix: String
    ) {
        val message = SpannableStringBuilder()
        message.append(StringDecoder.decode(byteArrayOf(), 167))

        // Item count followed by the suffix, in the highlight colour
        val countText = "${data.size}$suffix"
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a colour it
        // can parse.
        val highlightColor = Color.parseColor(TextDecoder.decode(byteArrayOf(), 190))
        message.append(SpannableStringBuilder().apply {
            append(countText)
            // The span runs from 0 to length, so the whole count text is coloured before it is
            // appended to message.
            setSpan(ForegroundColorSpan(highlightColor), 0, length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        })

        // Trailing notice in the accent colour
        val noticeText = StringDecoder.decode(byteArrayOf(), 119)
        val accentColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 162))
        message.append(SpannableStringBuilder().apply {
            append(noticeText)
            setSpan(ForegroundColorSpan(accentColor), 0, length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        })

        // The dialog receives the confirm and cancel listeners as given; this method calls neither
        // of them.
        val dialog: DialogHandle = NormalDialogFragment.newInstance(
            NormalDialogFragment.DialogBean(
                TextDecoder.decode(byteArrayOf(), 92),
                message,
                StringDecoder.decode(byteArrayOf(), 139),
                StringDecoder.decode(byteArrayOf(), 36),
                confirmListener,
                cancelListener
            )
        )

        dialog.show(activity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 226))
    }

}

/*
 * On click, opens a cleanup confirmation dialog for the current tab's items, sending an event
 * first and wiring CleanupConfirmedAction as the dialog's listener.
 */
package app.gallery.preview

import android.view.View
import app.core.text.codec.impl.TextDecoder
import app.cleanup.dialog.CleanupConfirmFragment
import app.widget.prefs.EventNotifier
import gallery.recycled.RecycledActivity
import shared.codec.StringDecoder

/**
 * 点击后弹出清理确认对话框
 */
class ListSorter(
    private val activity: RecycledActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.getItemsForTab().also { items ->
            EventNotifier.sendEvent(StringDecoder.decode(byteArrayOf(), 84))
            // Copied once so the dialog and its confirm action share one snapshot, unaffected by
            // later additions or removals in the tab's list.
            val selected = ArrayList(items)
            val dialog = CleanupConfirmFragment()
            dialog.updateItems(selected, TextDecoder.decode(byteArrayOf(), 32))
            dialog.listener = CleanupConfirmedAction(selected)
            dialog.show(activity.supportFragmentManager, TextDecoder.decode(byteArrayOf(), 54))
        }
    }
}

/*
 * Handles a click on the delete control of DocumentsTabFragment. It reports an exposure event,
 * then shows a dialog holding two callbacks. The delete callback deletes every selected TrackInfo,
 * updates the view model's option and clears the selection. Both callbacks report a click labelled
 * by the tab position.
 */
package app.clean.ui

import android.text.SpannableStringBuilder
import android.view.View
import app.text.helpers.StringHelpers
import app.core.report.helper.ReportCalls
import app.media.model2.TrackInfo
import app.proxy.startup.EventDispatcher
import app.tracking.events.EventReporter
import app.ui.item.OptionItem
import app.ui.selection.SelectionManager
import com.vellafen.module.widget.dialog.NormalDialogFragment
import org.greenrobot.eventbus.EventBus
import shared.text.codec.StringDecoder

/**
 * Listener for delete item
 */
class ClearItemsClickListener(private val fragment: DocumentsTabFragment) : View.OnClickListener {
    //曝光
    override fun onClick(v: View?) {

        // Read when the button is clicked, and the delete callback iterates this same reference
        // later; an empty selection does nothing.
        val selectedItems = SelectionManager.instance.selected
        if (selectedItems.isEmpty()) return

        // Tab positions 2 and 4 get their own labels and any other position gets the fallback, so
        // position 3 takes the else branch.
        val position = fragment.viewModel.position.let {
            when (it) {
                2 -> StringHelpers.decode(byteArrayOf(), 114)
                4 -> StringDecoder.decode(byteArrayOf(), 163)
                else -> StringDecoder.decode(byteArrayOf(), 36)
            }
        }
        // The position label goes into params twice, once through paramsOf and again under a
        // separate key.
        val params = ReportCalls.paramsOf(byteArrayOf(), 109, position)
        params.put(StringHelpers.decode(byteArrayOf(), 40), position)
        ReportCalls.report(byteArrayOf(), 117, EventDispatcher, params)

        val activity = fragment.requireActivity()
        val delete: () -> Unit = {
            val click = fragment.viewModel.position.let {
                // Recomputed when the callback runs, so it reflects the position at that moment,
                // not at click time.
                when (it) {
                    2 -> StringHelpers.decode(byteArrayOf(), 114)
                    4 -> StringDecoder.decode(byteArrayOf(), 163)
                    else -> StringDecoder.decode(byteArrayOf(), 36)
                }
            }
            EventReporter.reportClick(StringHelpers.decode(byteArrayOf(), 215), click)
            for (audioInfo in selectedItems) {
                DocumentsTabFragment.tryDelete(fragment, audioInfo)
                // The cast assumes tags is mutable. The removed item's size is subtracted from
                // timeMillis, and option is reassigned to options so observers see it. If option
                // is null this block is skipped, but the post below still throws on option!!.
                if (fragment.viewModel.option?.tags?.contains(audioInfo) == true) {
                    (fragment.viewModel.option?.tags as MutableList<TrackInfo>).remove(audioInfo)
                    fragment.viewModel.option?.timeMillis = fragment.viewModel.option?.timeMillis!! - audioInfo.size
                    fragment.viewModel.options.value = fragment.viewModel.option
                }
                //发送事件通知首页,占位
                EventBus.getDefault().post(OptionItem(4, fragment.viewModel.option!!))
            }
            SelectionManager.instance.clearSelection()
        }
        // This callback only reports a click and deletes nothing.
        val hint: () -> Unit = {
            val click = fragment.viewModel.position.let {
                when (it) {
                    2 -> StringHelpers.decode(byteArrayOf(), 114)
                    4 -> StringDecoder.decode(byteArrayOf(), 163)
                    else -> StringDecoder.decode(byteArrayOf(), 36)
                }
            }
            EventReporter.reportClick(StringHelpers.decode(byteArrayOf(), 193), click)
        }

        val msgContent = SpannableStringBuilder()
        msgContent.append(StringDecoder.decode(byteArrayOf(), 219))
        // Neither callback runs here; the dialog holds them and invokes them later.
        val normal = NormalDialogFragment.getInstance(
            NormalDialogFragment.DialogBean(
                StringDecoder.decode(byteArrayOf(), 4),
                msgContent,
                StringDecoder.decode(byteArrayOf(), 22),
                StringHelpers.decode(byteArrayOf(), 75),
                delete,
                hint
            )
        )
        normal.show(
            activity.supportFragmentManager,
            StringDecoder.decode(byteArrayOf(), 208)
        )
    }
}

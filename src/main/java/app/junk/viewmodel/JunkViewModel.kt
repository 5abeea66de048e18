/*
 * Holds a list of TrackInfo items with their summed size, and builds an ItemGroup of actions that
 * remove subsets of those items by type. Each action calls filterByType when it runs, which reads
 * the shared items field at that moment, so the items it sees are those from the latest setItems
 * call. setItems also recomputes totalBytes and posts it to totalBytesLive.
 */
package app.junk.viewmodel

import app.core.coroutines.CoroutineHelper
import app.core.text.StringCipher
import app.junk.executor.repository.JunkRepository as JunkExecutor
import app.permission.ui.ShellLogger
import app.mireria.model.Action
import app.mireria.model.ItemGroup
import app.media.model2.TrackInfo
import app.ui.binding.base.BaseViewModel
import lib.event.ListenerRegistry
import lib.text.StringDecoder

class JunkViewModel : BaseViewModel() {

    @JvmField
    val totalBytesLive = ListenerRegistry<Long>()

    @JvmField
    var totalBytes: Long = 0L

    @JvmField
    var items: List<TrackInfo>? = null

    fun buildScanState(): ItemGroup {
        val actions = ArrayList<Action>()

        val hit = items
        // The extra first action is added only when items is null or empty, so the group holds
        // four actions then and three otherwise.
        if (hit == null || hit.isEmpty()) {
            actions.add(Action(StringDecoder.decode(byteArrayOf(), 90), BottomBannerView(this, null)))
        }

        // Each removal action waits through CoroutineHelper.delay(700), passes the items whose
        // trackNumber equals its type to removeTarget with 1, and returns true.
        actions.add(Action(StringDecoder.decode(byteArrayOf(), 209), {
            CoroutineHelper.delay(700)
            JunkExecutor.instance.removeTarget(1, filterByType(1))
            true
        }))

        actions.add(Action(StringDecoder.decode(byteArrayOf(), 157), {
            CoroutineHelper.delay(700)
            JunkExecutor.instance.removeTarget(1, filterByType(4))
            true
        }))

        actions.add(Action(StringCipher.decode(byteArrayOf(), 89), {
            CoroutineHelper.delay(700)
            JunkExecutor.instance.removeTarget(1, filterByType(0))
            true
        }))

        return ItemGroup(StringDecoder.decode(byteArrayOf(), 207), "", actions)
    }

    /**
     * A null items field gives an empty list, and callers pass an empty result on to removeTarget
     * unchanged.
     */
    private fun filterByType(type: Int): List<TrackInfo> {
        val result = ArrayList<TrackInfo>()
        val source = items ?: return result
        for (item in source) {
            if (type == item.trackNumber) {
                result.add(item)
            }
        }
        return result
    }

    fun setItems(list: List<TrackInfo>?) {
        items = list
        // The total is reset first so a new list never adds to the old one; for sizes 10 and 30,
        // two log lines show running totals 10 then 40, and totalBytes ends at 40.
        totalBytes = 0L
        if (list != null) {
            for (item in list) {
                totalBytes += item.size
                ShellLogger.logInfo(
                    StringDecoder.decode(byteArrayOf(), 198),
                    StringDecoder.decode(byteArrayOf(), 47) + totalBytes +
                        StringDecoder.decode(byteArrayOf(), 43) + item.size
                )
            }
        }
        // This is posted even when list is null, so listeners then see 0.
        totalBytesLive.post(totalBytes)
    }

    companion object {
        init {
            // Class-load call to the string decoder; its result is unused.
            StringCipher.decode(byteArrayOf(), 91)
        }
    }
}

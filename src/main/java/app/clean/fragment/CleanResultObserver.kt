/*
 * Pushes each Quality update into a TxCleanFragment's presenters. The scan presenter gets every
 * update, and each chunk item is then routed by type. A type-1 item is graded against two byte
 * thresholds, which decides between hiding the clean section with an expose report or rebuilding
 * the grouped header list.
 */
package app.clean.fragment

import android.view.View
import app.core.text.util.StringDecoder
import app.core.view.util.LayoutHelper
import app.media.model2.Quality
import app.media.model2.TrackInfo
import app.mine.model.MineItemData
import app.tracking.events.EventReporter
import com.vellafen.module.tx.TxCleanFragment
import com.vellafen.module.tx.TxUiHelper
import androidx.lifecycle.Observer
import runtime.text.TextDecoder

class CleanResultObserver<T>(@JvmField val fragment: TxCleanFragment) : Observer<Quality> {
    override fun onChanged(quality: Quality) {
        // This runs before the item loop, so the scan presenter sees every update, even when chunk
        // or items is null.
        fragment.scanPresenter.setItems(fragment.scanPresenter.context, quality)
        quality.chunk?.items?.forEach { item ->
            if (item.type != 1) {
                // The type is asserted non-null here, so an item with a null type throws.
                fragment.cleanPresenter.updateChildByType(item.type!!, item)
            } else {
                // 阈值设置，单位为字节
                val smallThreshold = 1000 * 1024L // 1 MB
                val largeThreshold = 50 * 1024 * 1024L // 50 MB

                // 根据size判断组件大小级别
                val grade = when {
                    item.timeMillis < smallThreshold -> TxUiHelper.GRADE.Perfect // 小于1 MB
                    item.timeMillis < largeThreshold -> TxUiHelper.GRADE.Health  // 1 MB - 50 MB
                    else -> TxUiHelper.GRADE.Warn                                // 大于50 MB
                }
                if (grade == TxUiHelper.GRADE.Perfect) {
                    //隐藏整个 section 区域并上报曝光
                    val   eventType = when (fragment.cleanPresenter.type) {
                        2 -> StringDecoder.decodeString(byteArrayOf(), 114)
                        4 -> TextDecoder.decode(byteArrayOf(), 163)
                        else -> TextDecoder.decode(byteArrayOf(), 36)
                    }
                    EventReporter.reportExpose(StringDecoder.decodeString(byteArrayOf(), 162), eventType)
                    LayoutHelper.setLayoutVisibility(
                        byteArrayOf(), 96,
                        fragment.cleanPresenter.binding.container,
                        View.GONE
                    )
                    fragment.cleanPresenter.binding.rootView.setVisibility(View.VISIBLE)
                    // This skips only the current item, and the rest of the chunk is still
                    // processed.
                    return@forEach
                }

                //显示清理组件
                LayoutHelper.setLayoutVisibility(
                    byteArrayOf(), 145,
                    fragment.cleanPresenter.binding.container,
                    View.VISIBLE
                )
                fragment.cleanPresenter.binding.rootView.setVisibility(View.GONE)
                // The list is cleared for each non-Perfect type-1 item, so it ends up holding only
                // the last such item's groups.
                fragment.cleanPresenter.items.clear()

                // groupBy keeps keys in first-seen order, so sections follow the order in which
                // each trackNumber first appears.
                val group = item.tags?.groupBy { it.trackNumber }
                group?.forEach { (key, value) ->
                    val name = when (key) {
                        1 -> fragment.cleanPresenter.headerHolder?.token
                        4 -> fragment.cleanPresenter.headerHolder?.label
                        else -> fragment.cleanPresenter.headerHolder?.note
                    }
                    val list = ArrayList<TrackInfo>()
                    var totalSize = 0L
                    value.forEach {
                        totalSize += it.size
                        list.add(it)
                    }
                    // A null headerHolder or field gives an empty name. totalSize is the sum of
                    // the group's sizes.
                    val binderItem = MineItemData(false, name ?: "", totalSize, list, 1)
                    fragment.cleanPresenter.items.add(binderItem)
                }

                fragment.cleanPresenter.headerList.setData(fragment.cleanPresenter.items)
                // This gets the same list that setData received, before the adapter is notified.
                CleanupItem(this).invoke(
                    fragment.cleanPresenter.items
                )
                fragment.cleanPresenter.headerList.notifyDataSetChanged()
            }
        }
    }
}

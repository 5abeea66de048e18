/*
 * Builds the home menu's content bundle from five lists loaded from a SelectionRepository. Each
 * list is first filtered, which may drop items and set their checked flag, and then each remaining
 * item gets its sequence from the repository by type. The launch day count is computed last and
 * packed with the five lists into a ContentBundle.
 */
package app.cleanup.data

import OoooO.o0oOOoOO.o000o000
import app.mireria.model.UpdateInfo
import app.crashlog.DayCounter
import app.model2.ContentBundle
import app.proxy.startup.AppProxy
import app.selection.SelectionRepository

class HomeRepository(@JvmField val dataSource: SelectionRepository) {
    fun <T : UpdateInfo> resolveItemTypes(list: List<T>?) {
        if (list.isNullOrEmpty()) return
        for (value in list) {
            value.sequence = dataSource.pageCountFor(value.type)
        }
    }

    fun <T : UpdateInfo> filterVisibleItems(list: List<T>?): List<T>? {
        // Null or empty input is returned as is, so callers may get null back.
        if (list.isNullOrEmpty()) return list
        // Removal works on a copy, leaving the caller's list unchanged.
        val result = list.toMutableList()
        val iterator = result.iterator()
        while (iterator.hasNext()) {
            val info = iterator.next()
            if (info.appCacheEnabled && AppProxy.instance.isStartLrAllowed()) {
                iterator.remove()
                continue
            }
            if (info.autoRenew) {
                val diff: Int = DayCounter.daysBetween(info.updateTime)
                // For example, an update zero days ago gives false, and one or more days gives
                // true.
                info.checked = diff >= 1
            }
        }
        return result
    }

    suspend fun getHomeMenuData(): ContentBundle {
        val recentFiles = filterVisibleItems(dataSource.loadSelectedItems())
        val documents = filterVisibleItems(dataSource.loadPendingRecords())
        val images = filterVisibleItems(dataSource.loadAllRecords())
        val videos = filterVisibleItems(dataSource.loadPendingItems())
        val startupApp = filterVisibleItems(dataSource.loadAllItems())
        // Runs after filtering, so removed items are never resolved.
        resolveItemTypes(recentFiles)
        resolveItemTypes(documents)
        resolveItemTypes(images)
        resolveItemTypes(videos)
        resolveItemTypes(startupApp)
        // Falls back to 0 when the launch count can't be loaded
        val launchedDays = try {
            val launchedTime = AppProxy.instance.getLaunchCount().o000o000()
            DayCounter.daysBetween(launchedTime)
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
        return ContentBundle(
            recentFiles,
            documents,
            images,
            videos,
            startupApp,
            launchedDays
        )
    }

}

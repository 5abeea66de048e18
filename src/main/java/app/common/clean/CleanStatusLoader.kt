/*
 * Sums file sizes under the internal and external cache folders on a new thread per call, then
 * posts the byte total.
 */
package app.common.clean

import app.base.component.AppComponentHolder
import java.io.File
import kotlin.concurrent.thread

/** Measures the app's cache folders off the main thread and posts the total to [BusCollection.cleanCollection]. */
object CleanStatusLoader {

    fun load() {
        val context = AppComponentHolder.appContext()
        val dirs = listOfNotNull(context.cacheDir, context.externalCacheDir)
        thread {
            BusCollection.cleanCollection.postValue(dirs.sumOf { sizeOf(it) })
        }
    }

    /**
     * Unreadable folders count as 0. For example, files of 100 and 300 bytes plus a 50-byte file
     * in a subfolder give 450.
     */
    private fun sizeOf(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { sizeOf(it) } ?: 0L else file.length()
}

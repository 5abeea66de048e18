/*
 * Builds JunkExecutor scans from a type number and a loader list. Type 4 runs three loaders and
 * type 2 runs one, and each scan reports to the optional listener.
 */
package app.net.client

import app.cleanup.core.CleanerBase
import app.data.loader.ArchivedPageLoader
import app.data.loader.CacheDirScanner
import app.data.loader.DocumentLister
import app.data.loader.RecentPageLoader
import app.junk.executor.JunkExecutor

/** Scanners of the QQ (type 2) and WeChat (type 4) clean pages: their images, videos and documents. */
object ClientFactory {

    /** The WeChat scan. */
    fun createClient(callback: JunkExecutor.Listener?): JunkExecutor =
        create(4, arrayListOf(RecentPageLoader(), CacheDirScanner(), DocumentLister()), callback)

    /** The QQ scan. */
    fun createAlternateClient(callback: JunkExecutor.Listener?): JunkExecutor =
        create(2, arrayListOf(ArchivedPageLoader()), callback)

    /**
     * Fills a JunkExecutor.Builder with the type as its limit, the loaders and the listener, which
     * may be null, then hands the builder to JunkExecutor.
     */
    private fun create(type: Int, items: List<CleanerBase>, listener: JunkExecutor.Listener?): JunkExecutor =
        JunkExecutor(JunkExecutor.Builder().apply {
            setLimit(type)
            setItems(items)
            callback = listener
        })
}

/*
 * One lazily created PageCache, reached through getInstance, instance or pages, fetches page
 * records through a settable service and returns null while no service is set.
 */
package app.cache.entry

import app.ad.dao.PageService
import app.autosize.lifecycle.data.model.RecordData

class PageCache {

    var service: PageService? = null

    /**
     * Null ids are dropped before the service sees the list.
     */
    fun loadPages(list: List<String?>): List<RecordData>? = service?.fetchPages(list.filterNotNull())

    fun fetchPages(list: List<String>): List<RecordData>? = loadPages(list)

    companion object {
        private val holder by lazy { PageCache() }

        @JvmStatic
        fun getInstance(): PageCache = holder

        @get:JvmName("instance")
        val instance: PageCache
            get() = holder

        val pages: PageCache
            get() = holder
    }
}

/*
 * Lazily made app-wide singleton: a concurrent map that findEntry reads, plus a coroutine scope on
 * the IO dispatcher whose supervisor job keeps one failed child from cancelling the others.
 */
package app.ads.guard

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** App-wide store of shared entries, looked up by key. */
class CacheManager private constructor() {

    private val entries = ConcurrentHashMap<String, Any>()

    /** App-wide scope of background work that outlives a page. */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The entry kept under [key], or null. */
    fun findEntry(key: String): Any? = entries[key]

    companion object {
        /**
         * lazy defaults to synchronized creation, so all threads get one instance.
         */
        val instance: CacheManager by lazy { CacheManager() }
    }
}

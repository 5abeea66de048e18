package app.ads.guard

import java.util.concurrent.ConcurrentHashMap

/** App-wide store of shared entries, looked up by key. */
class CacheManager private constructor() {

    private val entries = ConcurrentHashMap<String, Any>()

    /** The entry kept under [key], or null. */
    fun findEntry(key: String): Any? = entries[key]

    companion object {
        val instance: CacheManager by lazy { CacheManager() }
    }
}

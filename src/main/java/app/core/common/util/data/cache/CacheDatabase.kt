/*
 * Reads cached entries from the private preferences file cache_db: the json sits under its key and
 * the save time under the key plus .updatedAt. One lazily built instance opens the file from the
 * app component's context.
 */
package app.core.common.util.data.cache

import android.content.Context
import android.content.SharedPreferences
import app.lifecycle2.di.AppComponentHolder
import io.reactivex.rxjava3.core.Maybe

/** Local cache of fetched payloads, kept by key with the time they were saved. */
class CacheDatabase private constructor(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences("cache_db", Context.MODE_PRIVATE)

    fun sessionDao(): SessionDao = SessionDao(prefs)

    class SessionEntry(val key: String, val json: String, val updatedAt: Long)

    class SessionDao(private val prefs: SharedPreferences) {
        /** The entry saved under [key]; completes empty when there is none. */
        fun findByKey(key: String): Maybe<SessionEntry> = Maybe.defer {
            val json = prefs.getString(key, null)
            // Example: key feed reads feed and feed.updatedAt; a missing time reads 0, and missing
            // json completes empty.
            if (json == null) Maybe.empty() else Maybe.just(SessionEntry(key, json, prefs.getLong("$key.updatedAt", 0L)))
        }
    }

    companion object {
        val instance: CacheDatabase by lazy { CacheDatabase(AppComponentHolder.baseAppComponent.context()) }
    }
}

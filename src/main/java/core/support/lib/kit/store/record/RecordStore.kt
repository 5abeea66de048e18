/*
 * Each key is kept as two preference entries, key.count and key.time, in the private record_store
 * file, and saveCount writes both with the current time.
 */
package core.support.lib.kit.store.record

import android.content.Context
import app.base.component.AppComponentHolder

/** Keeps a run count and the time it was saved, per key. */
object RecordStore {
    class Record(val count: Int, val timeMillis: Long)

    private val prefs
        get() = AppComponentHolder.baseAppComponent.getContext()
            .getSharedPreferences("record_store", Context.MODE_PRIVATE)

    fun load(key: String): Record? {
        val prefs = prefs
        // A key with no count entry has no record, so load returns null instead of a zero count.
        if (!prefs.contains("$key.count")) return null
        return Record(prefs.getInt("$key.count", 0), prefs.getLong("$key.time", 0L))
    }

    fun saveCount(key: String, count: Int) {
        prefs.edit().putInt("$key.count", count).putLong("$key.time", System.currentTimeMillis()).apply()
    }
}

/*
 * Stores each string value as a UTF-8 file, one file per key, in a subdirectory of the app's files
 * directory. An LruCache keeps up to 16 Entry objects so that repeated keys reuse the same Entry.
 * Both put and get go through getOrCreateEntry. Writes lock the Entry explicitly, and readText is
 * synchronized on that same Entry.
 */
package app.ads.tabs

import android.content.Context
import android.util.LruCache
import bytestring.lookup.StringDecoder
import okio.buffer
import okio.sink
import okio.source
import java.io.File
import java.io.IOException

class FileCache(context: Context) : KeyValueStore {
    val appContext = context.applicationContext
    val entries = LruCache<String, Entry>(16)

    override operator fun get(key: String): String {
        return try {
            getOrCreateEntry(key).readText()
        } catch (e: Exception) {
            throw NoSuchElementException(StringDecoder.decodeString(byteArrayOf(), 249))
        }
    }

    @Throws(IOException::class)
    override fun put(key: String, value: String) {
        val entry = getOrCreateEntry(key)
        synchronized(entry) {
            if (!entry.getFile.exists()) entry.getFile.createNewFile()
            // Opening the sink truncates the file, so the new value replaces any previous content.
            entry.getFile.sink().buffer().use { sink -> sink.writeUtf8(value) }
        }
    }

    /**
     * Locking the LruCache makes the lookup and the insert one step, so two threads asking for a
     * new key get the same Entry.
     */
    fun getOrCreateEntry(key: String): Entry = synchronized(entries) {
        entries.get(key) ?: run {
            val cacheDir = File(appContext.filesDir, StringDecoder.decodeString(byteArrayOf(), 168))
            if (!cacheDir.exists()) cacheDir.mkdirs()
            Entry(cacheDir, key).also { entries.put(key, it) }
        }
    }

    class Entry(val file: File, val key: String) {
        /**
         * The File object is only built on the first access to getFile.
         */
        val fileLazy = kotlin.lazy { File(file, key) }
        val getFile: File
            get() = fileLazy.value

        @Synchronized
        @Throws(IOException::class)
        fun readText(): String {
            if (!getFile.exists()) throw IOException(StringDecoder.decodeString(byteArrayOf(), 48) + key + "]")
            // An existing but empty file reads as an empty string.
            if (getFile.length() <= 0L) return ""
            return getFile.source().buffer().use { it.readUtf8() }
        }
    }
}

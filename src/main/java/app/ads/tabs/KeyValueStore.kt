/*
 * Declares string lookup and storage, where get may throw NoSuchElementException and put may throw
 * IOException.
 */
package app.ads.tabs

import java.io.IOException

internal interface KeyValueStore {

    @Throws(NoSuchElementException::class)
    fun get(key: String): String?

    @Throws(IOException::class)
    fun put(key: String, value: String)
}

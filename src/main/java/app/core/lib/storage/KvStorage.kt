/*
 * Returns the MMKV instance registered under the given id.
 */
package app.core.lib.storage

import com.tencent.mmkv.MMKV

/** Opens a named key-value store. */
object KvStorage {
    fun open(name: String): MMKV = MMKV.mmkvWithID(name)
}

package app.news.popup

import app.apk.scan.ApkScanner
import codec.strings.TextDecoder

/**
 * Selects an item by its data key, stores it and updates the tab label.
 */
class ItemSelector(
    private val currentHolder: TabFragmentHost,
    private val key: String
) {
    fun select(): Boolean {
        val item = ApkScanner.scanApks().firstOrNull { it.path == key }
        if (item != null) {
            currentHolder.stateRef.set(item)
            currentHolder.dao.label = (item.title + TextDecoder.decodeString(byteArrayOf(), 84))
            return true
        }
        return false
    }
}

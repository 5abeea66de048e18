/*
 * Returns fixed key strings, so every caller reads and writes the same counters.
 */
package com.common.lib.base.keys

/** Keys of the counters the app keeps in the global key-value store. */
object StoreKeys {
    @JvmStatic
    fun showCountKey(): String = "show_count"

    @JvmStatic
    fun clickCountKey(): String = "click_count"
}

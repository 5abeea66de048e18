/*
 * Two non-null strings; equality compares both, and Java reads fields directly.
 */
package app.tabs.fragment.model

data class KeyValue(
    @JvmField val key: String,
    @JvmField val value: String,
)

/*
 * Pairs a string key and enabled flag with a callback.
 */
package app.mine.model

/**
 * values is a no-argument callback returning Unit.
 */
data class Setting(val key: String, var enabled: Boolean, var values: () -> Unit)

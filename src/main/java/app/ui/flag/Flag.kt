package app.ui.flag

/**
 * Holder for a single boolean flag.
 */
data class Flag(val enabled: Boolean)

/*
 * An immutable holder that exposes one size through a getter method.
 */
package app.sdk.media.player.core.stats

/** A cleanup entry and its [total] size in bytes. */
class CleanupItem(private val total: Long) {
    fun total(): Long = total
}

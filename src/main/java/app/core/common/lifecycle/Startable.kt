/*
 * Implementers are driven by their callers: onReady first, stop afterwards.
 */
package app.core.common.lifecycle

/** A component that is started when ready and can be stopped. */
interface Startable {
    fun onReady()

    fun stop()
}

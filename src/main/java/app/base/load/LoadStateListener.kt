/*
 * Callbacks that tell a page its load started, succeeded, failed or was reset.
 */
package app.base.load

/** A page told how its load goes. */
interface LoadStateListener {
    fun onLoadStarted()

    fun onLoadSucceeded()

    fun onLoadError(flag: Boolean, error: Throwable?)

    fun onLoadReset()
}

/*
 * Any Throwable from execute, Errors included, is caught and dropped, so run never throws.
 */
package sdk.core.base.ui.proxy.startup

/** A Runnable that swallows the failures of its body. */
abstract class SafeRunnable : Runnable {

    abstract fun execute()

    override fun run() {
        try {
            execute()
        } catch (_: Throwable) {
        }
    }
}

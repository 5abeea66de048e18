// Stand-in for the base SDK's Runnable that swallows the failures of its body.
package sdk.core.base.ui.proxy.startup

abstract class SafeRunnable : Runnable {

    abstract fun execute()

    override fun run() {
        try {
            execute()
        } catch (_: Throwable) {
        }
    }
}

/*
 * Records that start-up preloading has begun; only start sets the flag, and nothing here clears
 * it.
 */
package core.app.startup.preload

/** Start-up preloading runs once, when the main screen has its data. */
object Preloader {
    var started = false
        private set

    fun start() {
        started = true
    }
}

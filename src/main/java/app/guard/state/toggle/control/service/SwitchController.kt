/*
 * Process-wide on/off flag; volatile, and only enable and disable change it.
 */
package app.guard.state.toggle.control.service

/** Holds whether the guard is switched on. */
object SwitchController {
    @Volatile
    var enabled: Boolean = false
        private set

    fun enable() {
        enabled = true
    }

    fun disable() {
        enabled = false
    }
}

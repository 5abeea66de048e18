/*
 * Callback that receives the new on/off value when a switch changes.
 */
package app.guard.state.toggle.listener

/** Told when the guard switch is turned on or off. */
interface SwitchListener {
    fun onStateChanged(switchOn: Boolean)
}

/*
 * Callback interface notified through onChanged with a new Boolean value.
 */
package app.core.shared.callback

interface BoolListener {
    fun onChanged(value: Boolean)
}

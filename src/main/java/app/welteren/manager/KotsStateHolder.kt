/*
 * Declares the flag a screen exposes and the setter that switches it.
 */
package app.welteren.manager

/** A screen whose interactive state can be switched off from outside (e.g. when an ad takes over). */
interface KotsStateHolder {
    val isEnabled: Boolean

    fun setEnabled(enabled: Boolean)
}

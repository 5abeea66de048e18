/*
 * A page's enabled value is read directly from its isEnabled.
 */
package app.welteren.manager

/** A page that [KotsManager] brings back when the user leaves it, unless it was switched off (the popup page). */
interface KotsActivity : KotsStateHolder {
    val enabled: Boolean
        get() = isEnabled
}

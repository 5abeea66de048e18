/*
 * isEnabledForDevice returns true on every device, so no SDK level holds the keyguard pages back.
 */
package app.events

/**
 * Whether the out-of-app pages may show over the keyguard and refresh on this device. Its callers pick the window
 * calls for the device's SDK level themselves (`ActivityTracker`: `setShowWhenLocked` from 27, the window flag on
 * every level), so no level is left out.
 */
object DeviceSdkChecker {
    @JvmStatic
    fun isEnabledForDevice(): Boolean = true
}

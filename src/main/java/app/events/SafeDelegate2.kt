/*
 * delegate is a fixed function-interface lambda; each update call forwards the value straight to
 * AppProxy.setEnabled.
 */
package app.events

import app.proxy.startup.AppProxy

/** The switch the remote-settings flow turns ([BooleanToggleConsumer]): the app's enabled state ([AppProxy.setEnabled]). */
object SafeDelegate2 {
    fun interface Switch {
        fun update(enabled: Boolean)
    }

    @JvmField
    val delegate: Switch = Switch { AppProxy.setEnabled(it) }
}

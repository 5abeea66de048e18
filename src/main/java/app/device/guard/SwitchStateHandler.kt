/*
 * Passes each switch state change to the plugin manager's cache, if one is set, and then enables
 * or disables SwitchController to match the new state.
 */
package app.device.guard

import app.guard.state.toggle.control.service.SwitchController
import app.guard.state.toggle.listener.SwitchListener
import app.dispatch.intent.PluginManager
import strings.codec.StringCodec

class SwitchStateHandler : SwitchListener {
    override fun onStateChanged(switchOn: Boolean) {
        // The ?. operator skips this call when cache is null, but the controller below is still
        // updated.
        PluginManager.getInstance().cache?.onResult(switchOn)
        if (switchOn) {
            SwitchController.enable()
        } else {
            SwitchController.disable()
        }
    }

    companion object {
        init {
            // Runs the decoder once when the class loads; the result is unused.
            StringCodec.decode(byteArrayOf(), 56)
        }
    }
}

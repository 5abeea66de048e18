/*
 * Keeps the latest Model given to setModel; it stays null until the first call.
 */
package core.config.remote.mode.state

import com.mc.cpyr.lib_common.utils.Model

object ModelHolder {
    var current: Model? = null
        private set

    fun setModel(model: Model) {
        current = model
    }
}

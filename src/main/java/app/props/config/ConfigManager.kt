/*
 * Builds a new ConsoleViewModel from the current session holder on each call, copying its main
 * config, ad config and win messages. With no holder it returns null.
 */
package app.props.config

import app.config.online.SessionManager
import app.props.console.ConsoleViewModel

/** The config the console lists: the sections of the published online config, or null before one is published. */
object ConfigManager {
    @JvmStatic
    fun current(): ConsoleViewModel? {
        val holder = SessionManager.currentHolder() ?: return null
        return ConsoleViewModel().apply {
            tabConfig = holder.mainConfig
            status = holder.getAdConfig()
            winMsgs = holder.winMsgs
        }
    }
}

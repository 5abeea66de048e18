package app.dispatch.intent

import java.util.concurrent.Callable

/** Options the app delegate hands to [PluginManager]: the debug switch and the action that names the start page. */
class DispatchOptions(
    val enabled: Boolean,
    val pendingStartAction: Callable<String>,
)

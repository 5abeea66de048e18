/*
 * A lazily created single holder whose fields callers set and read freely.
 */
package app.dispatch.intent

import app.core.shared.callback.BoolConsumer
import app.core.shared.callback.BoolListener

class PluginManager private constructor() {
    var config: DispatchOptions? = null
    var label: String? = null
    var settings: BoolListener? = null
    var cache: BoolConsumer? = null

    companion object {
        /**
         * Default lazy is synchronized, so concurrent first calls share one instance.
         */
        private val holder by lazy { PluginManager() }

        @JvmStatic
        fun getInstance(): PluginManager = holder
    }
}

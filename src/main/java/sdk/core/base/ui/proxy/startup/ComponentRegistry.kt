/*
 * A lazily created singleton that keeps a set of registered names and a key-value map of
 * arguments, with map access synchronized on the instance.
 */
package sdk.core.base.ui.proxy.startup

/** The registry of the started components, and of the page and window options handed to the popup host. */
class ComponentRegistry {

    private val names = HashSet<String>()
    private val args = HashMap<String, Any?>()

    fun register(name: String) {
        names.add(name)
    }

    @Synchronized
    fun argsPut(key: String, value: Any?) {
        args[key] = value
    }

    @Synchronized
    fun argsGet(key: String): Any? = args[key]

    companion object {
        var instance: ComponentRegistry? = null

        /**
         * Synchronized so that two threads cannot each create their own instance.
         */
        @Synchronized
        fun obtain(): ComponentRegistry = instance ?: ComponentRegistry().also { instance = it }
    }
}

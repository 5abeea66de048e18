// Stand-in for the base SDK's registry of components and of the arguments handed to a popup page.
package sdk.core.base.ui.proxy.startup

class ComponentRegistry {

    private val names = HashSet<String>()
    private val args = HashMap<String, Any?>()

    fun register(name: String) {
        names.add(name)
    }

    fun argsGet(key: String): Any? = args[key]

    companion object {
        var instance: ComponentRegistry? = null

        fun obtain(): ComponentRegistry = instance ?: ComponentRegistry().also { instance = it }
    }
}

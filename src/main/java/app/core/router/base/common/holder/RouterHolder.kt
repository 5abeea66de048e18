/*
 * Stores keyed values in a map, with one shared holder made lazily by get().
 */
package app.core.router.base.common.holder

/** Values handed to the page a route opens, kept until that page reads them. */
class RouterHolder(val parent: RouterHolder?) {
    private val values = HashMap<String, Any?>()

    fun put(key: String, value: Any?) {
        values[key] = value
    }

    /**
     * Gives null both for an absent key and for a stored null.
     */
    fun get(key: String): Any? = values[key]

    fun putData(key: String, value: Any?) = put(key, value)

    companion object {
        // Public and settable: clearing it makes the next get() build a fresh holder.
        @JvmStatic
        var instance: RouterHolder? = null

        /** The shared holder, made on first use. */
        @JvmStatic
        fun get(): RouterHolder = instance ?: RouterHolder(null).also { instance = it }
    }
}

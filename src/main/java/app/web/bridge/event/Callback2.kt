/*
 * Copies the page's parameters into a map of non-null strings, dropping any entry whose name or
 * value is null. It then hands the key and that map to app.proxy.startup.Callback2.
 */
package app.web.bridge.event

/** Reports an event raised by a web page, with the page's parameters, to the app's event logger. */
object Callback2 {
    @JvmStatic
    fun dispatch(key: String, params: Map<String?, String?>) {
        val values = HashMap<String, String>()
        params.forEach { (name, value) ->
            if (name != null && value != null) values[name] = value
        }
        app.proxy.startup.Callback2.dispatch(key, values)
    }
}

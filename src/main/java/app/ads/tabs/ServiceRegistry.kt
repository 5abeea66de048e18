/*
 * Registering again for the same type replaces the earlier holder; the concurrent map allows calls
 * from any thread.
 */
package app.ads.tabs

import java.util.concurrent.ConcurrentHashMap

/** The list pages' holders, registered by their type. */
object ServiceRegistry {
    private val services = ConcurrentHashMap<Class<*>, Any>()

    fun <T : Any> register(service: T, type: Class<T>) {
        services[type] = service
    }
}

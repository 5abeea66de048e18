/*
 * Caches one instance per class in a concurrent map. It builds each instance through the class's
 * no-argument constructor, made accessible even when private.
 */
package app.sdk.core.base.singleton

import java.util.concurrent.ConcurrentHashMap

/** Base of the SDK's process-wide objects: one instance per class, made on first request. */
open class SingletonBase {
    companion object {
        private val instances = ConcurrentHashMap<Class<*>, Any>()

        @JvmStatic
        fun getInstance(type: Class<*>): Any = instances.getOrPut(type) {
            // A class without a no-argument constructor makes getDeclaredConstructor throw
            // NoSuchMethodException.
            type.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        }
    }
}

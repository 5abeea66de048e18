/*
 * Observes a nullable map but ignores every value it receives. A single shared instance is
 * exposed.
 */
package app.manager.appsize

import androidx.lifecycle.Observer

class MapChangeObserver<T> : Observer<Map<out Any?, Any?>?> {
    override fun onChanged(t: Map<out Any?, Any?>?) {
    }

    companion object {
        @JvmField
        val instance = MapChangeObserver<Any>()
    }
}

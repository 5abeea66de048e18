/*
 * Keeps a lock-guarded set of callbacks keyed by hash code and invokes each one in turn.
 */
package app.core.shared.registry

import android.util.ArrayMap

import base.common.util.function.ItemConsumer

class CallbackRegistry<CB> {
    // Callbacks are keyed by their hash code, so each instance is registered once.
    val callbacks = ArrayMap<Int, CB>()

    fun forEachCallback(block: ItemConsumer<CB>) {
        synchronized(callbacks) {
            val size = callbacks.size
            for (i in 0 until size) {
                val o = callbacks.valueAt(i)
                // Exceptions from one callback are printed and swallowed so the remaining
                // callbacks still run.
                try {
                    block.accept(o)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun register(callback: CB) {
        synchronized(callbacks) {
            val key = callback.hashCode()
            // Distinct objects with equal hash codes share a key, so the later one is not
            // registered.
            if (callbacks.containsKey(key).not()) {
                callbacks.put(key, callback)
            }
        }
    }
}

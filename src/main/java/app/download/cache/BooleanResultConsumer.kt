/*
 * Casts each emitted item to Boolean and hands it to a Kotlin callback.
 */
package app.download.cache

import io.reactivex.rxjava3.functions.Consumer

class BooleanResultConsumer<T>(private val callback: (Boolean) -> Unit) : Consumer<Any> {
    override fun accept(item: Any) {
        val result = item as Boolean
        callback(result)
    }
}

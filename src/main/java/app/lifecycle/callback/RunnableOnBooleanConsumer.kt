/*
 * Adapts a runnable to a boolean sink; the value is ignored.
 */
package app.lifecycle.callback

import app.media.model2.Sink

class RunnableOnBooleanConsumer<T>(private val runnable: Runnable) : Sink<Boolean> {

    override fun accept(value: Boolean) {
        runnable.run()
    }
}

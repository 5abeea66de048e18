/*
 * Turns a Sink callback into a coroutine result by casting the accepted value to Boolean and
 * resuming.
 */
package app.lifecycle.callback

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import app.media.model2.Sink

class BooleanResumeCallbackTwo<T>(@JvmField val continuation: Continuation<Boolean>) :
    Sink<T> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(t: T) {
        val result: Boolean = t as Boolean
        continuation.resume(result)
    }
}

/*
 * Bridges a two-argument callback to a coroutine by resuming the continuation with the Boolean
 * second argument.
 */
package app.ad.rotation

import androidx.fragment.app.Fragment
import app.media.model2.PairConsumer
import kotlin.Result
import kotlin.coroutines.Continuation

class ResumeCallbackAdapter<T, O>(
    private val continuation: Continuation<Boolean>
) : PairConsumer<Any, Any> {
    override fun acceptPair(p0: Any, p1: Any) {
        val item = p0 as Fragment
        val dismissal = p1 as Boolean
        continuation.resumeWith(Result.success(dismissal))
    }
}

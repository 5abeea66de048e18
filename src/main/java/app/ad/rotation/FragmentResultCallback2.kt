/*
 * Resumes a suspended caller with the second value of a pair, cast to a nullable Boolean, and
 * ignores the first.
 */
package app.ad.rotation

import app.media.model2.PairConsumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class FragmentResultCallback2<T, O>(
    val continuation: Continuation<Boolean?>
) : PairConsumer<T, O> {
    override fun acceptPair(first: T, second: O) {
        val result: Boolean? = second as Boolean?
        continuation.resume(result)
    }
}

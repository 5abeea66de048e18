/*
 * A function object that resumes the held continuation with true whenever it is called; the
 * integer argument is ignored.
 */
package helper.runner

import kotlin.coroutines.Continuation

class ContinuationResumer(
    private val continuation: Continuation<Boolean>
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        continuation.resumeWith(Result.success(true))
    }
}

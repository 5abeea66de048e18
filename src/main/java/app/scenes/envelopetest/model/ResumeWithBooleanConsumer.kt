/*
 * Bridges a Consumer callback to a suspended coroutine: each accepted nullable Boolean is logged,
 * then resumes the held continuation.
 */
package app.scenes.envelopetest.model

import app.functions.Consumer
import app.permission.ui.ShellLogger
import app.strings.StringDecoder
import lib.text.TextDecoder
import kotlin.Result
import kotlin.coroutines.Continuation

class ResumeWithBooleanConsumer<T>(
    val continuation: Continuation<Boolean?>,
) : Consumer<Boolean?> {
    override fun accept(aBoolean: Boolean?) {
        ShellLogger.logError(TextDecoder.decode(byteArrayOf(), 90), StringDecoder.decode(byteArrayOf(), 24) + aBoolean)
        // A null value resumes as a success, not as a failure.
        continuation.resumeWith(Result.success(aBoolean))
    }
}

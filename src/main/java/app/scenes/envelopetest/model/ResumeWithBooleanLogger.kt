/*
 * Adapts a Consumer callback to a waiting coroutine, logging each nullable Boolean it accepts
 * before resuming the stored continuation with it.
 */
package app.scenes.envelopetest.model

import app.functions.Consumer
import app.permission.ui.ShellLogger
import app.strings.StringDecoder
import lib.text.TextDecoder
import kotlin.Result
import kotlin.coroutines.Continuation

class ResumeWithBooleanLogger<T>(
    val continuation: Continuation<Boolean?>,
) : Consumer<Boolean?> {
    override fun accept(aBoolean: Boolean?) {
        ShellLogger.logError(StringDecoder.decode(byteArrayOf(), 38), TextDecoder.decode(byteArrayOf(), 192) + aBoolean)
        // A null value still resumes normally.
        continuation.resumeWith(Result.success(aBoolean))
    }
}

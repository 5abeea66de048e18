/*
 * Bridges an integer callback to a suspended caller: each accepted value is logged with the
 * source's captured name, then the continuation resumes.
 */
package app.lifecycle.callback

import app.media.model2.Sink
import app.permission.ui2.log.permissionLogger
import app.text.StringDecoder
import com.vellafen.openlib.ui.SimpleStartupActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ActivityResumeConsumer<T>(private val source: SimpleStartupActivity.AppContextProvider,
                                private val continuation: Continuation<Boolean>) : Sink<Int> {

    override fun accept(value: Int) {
        permissionLogger.log(StringDecoder.decode(byteArrayOf(), 72) + source.captured.name
                + StringDecoder.decode(byteArrayOf(), 134) + value)
        // The integer is only logged, so the caller always resumes with true.
        continuation.resume(true)
    }
}

/*
 * Runnable that logs the current counter and resumes the waiting coroutine with true once the
 * counter has dropped to zero or below.
 */
package app.lifecycle.callback

import java.util.concurrent.atomic.AtomicInteger

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import app.lifecycle2.logging.core.DefaultLogger

import app.strings.codec.text.decode.StringDecoder

class CountdownChecker(
    @JvmField val remaining: AtomicInteger,
    @JvmField val continuation: Continuation<Boolean>
) : Runnable {
    override fun run() {
        DefaultLogger.logger.log(StringDecoder.decode(byteArrayOf(), 249) + remaining.get())
        // When the count is still positive nothing happens, so the caller must run this check
        // again later.
        if (remaining.get() <= 0) {
            continuation.resume(true)
        }
    }
}

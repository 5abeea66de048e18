/*
 * Acts as a download timeout: it waits five seconds, logs, then cancels whatever download manager
 * the view model currently holds.
 */
package app.network.test

import app.scenes.core.log.Logger
import app.util.text.codec.impl.StringDecoder
import kotlinx.coroutines.delay
import oOOo0o0o.ooOo0OoO.o0oOOoOO

suspend fun NetworkTestViewModel.downloadTimeoutCoroutine() {
    delay(5000L)
    Logger.log(o0oOOoOO.oo0OOoo(byteArrayOf(), 31), StringDecoder.decode(byteArrayOf(), 135))

    downloadManager?.cancel()
}

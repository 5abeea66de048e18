/*
 * Gives subclasses one cancellable countdown. startTimer replaces any running timer with a
 * coroutine from launchOnMain that calls onTimeout after the delay, and cancelTimer stops it.
 */
package app.ad.show

import app.ad.util.coroutine.launchOnMain
import app.ad.util.log.ext.info
import ads.loader.impl.AdPlacementKey
import app.common.text.decode.core.StringDecoder
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import lib.strings.TextDecoder

abstract class TimeoutCallback {

    companion object {
        // Evaluated once when the class is loaded.
        init {
            TextDecoder.decode(byteArrayOf(), 238)
        }
    }

    var timerJob: Job? = null

    /**
     * 开始计时
     */
    fun startTimer(timeoutMs: Long) {

        AdPlacementKey.DEFAULT.info(TextDecoder.decode(byteArrayOf(), 4), TextDecoder.decode(byteArrayOf(), 14) + timeoutMs)

        // Cancelling first keeps at most one timer alive; a timeout of zero or less just stops the
        // old one.
        timerJob?.cancel()
        if (timeoutMs <= 0) {
            return
        }
        timerJob = launchOnMain {
            delay(timeoutMs)
            AdPlacementKey.DEFAULT.info(StringDecoder.decode(byteArrayOf(), 246), TextDecoder.decode(byteArrayOf(), 145))
            onTimeout()
        }
    }

    fun cancelTimer() {
        // When no timer was started, this returns without logging.
        if (timerJob == null) {
            return
        }
        AdPlacementKey.DEFAULT.info(TextDecoder.decode(byteArrayOf(), 109), StringDecoder.decode(byteArrayOf(), 219))
        timerJob?.cancel()
        // Clearing the field makes a repeated cancelTimer a no-op.
        timerJob = null
    }

    /**
     * 超时回调
     */
    open fun onTimeout() {}
}

/*
 * Refreshes the hot-search widget from a background worker and times each next run to land at the
 * start of the following minute. doWork logs, then calls AppWidgetUpdater.update on the IO
 * dispatcher. delayFor reads the current second and returns the time left in this minute, in
 * milliseconds.
 */
package app.hotnews.widget.worker

import app.news.base.logging.core.DpLogger
import app.news.base.logging.ext.info
import app.monitor.api.flags.FlagDefaults
import app.hotnews.widget.AppWidgetUpdater
import app.text.helpers.cipher.StringDecoder
import app.text.kit.builder.StringKit
import guard.text.TextCipher
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 热搜小组件刷新任务，每次延时到下一分钟执行
 */
class HotTimeWorker : FlagDefaults() {
    companion object {
        init {
            TextCipher.reveal(byteArrayOf(), 93)
        }
    }

    /**
     * The widget update runs on the IO dispatcher, and true is returned once that call has
     * finished.
     */
    override suspend fun doWork(): Boolean {
        DpLogger.info(StringDecoder.decode(byteArrayOf(), 176), TextCipher.reveal(byteArrayOf(), 253))
        withContext(Dispatchers.IO) {
            AppWidgetUpdater.update()
        }
        return true
    }

    override fun delayFor(retryCount: Int): Long {
        val ca = Calendar.getInstance()
        val current = ca.get(Calendar.SECOND)
        // Clamping to 0..59 keeps the delay between 1 and 60 seconds.
        val second = when {
            current < 0 -> 0
            current > 59 -> 59
            else -> current
        }
        // These are the seconds left to the next minute. At second 45 this is 15, so the method
        // returns 15000 ms. At second 0 it is a full 60.
        var delayMs = (60 - second)

        val builder = StringBuilder()
        StringKit.appendDecoded(byteArrayOf(), 250, builder, second)
        DpLogger.info(
            StringDecoder.decode(byteArrayOf(), 89),
            builder.append(StringDecoder.decode(byteArrayOf(), 150)).append(delayMs).toString()
        )
        return delayMs * 1000L
    }
}

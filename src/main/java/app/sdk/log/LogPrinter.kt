/*
 * Implements LogSink by routing each message by its priority level to a lazily obtained
 * DebugLogger.Logger, prefixing the tag to the message through a separator. Verbose messages skip
 * the logger's own methods and go straight to the Log class under DebugLogger's shared read lock,
 * using the logger's tag. Errors that carry a throwable pass the tag and message separately to
 * logThrowable. Any level outside 2 to 6 is logged as info.
 */
package app.sdk.log

import app.base.framework.core.log.debug.DebugLogger
import app.ext.kotlin.util.lazy.helper.CoroutineHelper
import app.logging.core.LogSink
import app.util.codec.strings.decoder.StringDecoder
import app.text.helpers.StringHelpers
import com.tencent.mars.xlog.Log
import common.codec.TextDecoder
import kotlin.concurrent.read

class LogPrinter : LogSink {

    /**
     * Built on first access by LoggerProvider; the logger property casts the stored value back.
     */
    private val loggerLazy = CoroutineHelper.lazyValue(LoggerProvider)

    // level follows the android.util.Log priorities: 2 verbose, 3 debug, 4 info, 5 warn, 6 error
    override fun log(level: Int, tag: String, msg: String, throwable: Throwable?) {
        when (level) {
            2 -> {
                val l = logger
                val info = StringHelpers.newBuilderOf(tag)
                    .append(TextDecoder.decodeString(byteArrayOf(92, 124), 112))
                    .append(msg)
                    .toString()
                // Holds DebugLogger.lock for reading, so this write can run alongside other
                // readers but waits while the write lock is held.
                DebugLogger.lock.read {
                    Log.v(l.tag, info)
                }
            }
            3 -> logger.debug(
                StringHelpers.newBuilderOf(tag)
                    .append(TextDecoder.decodeString(byteArrayOf(-42, -10), 250))
                    .append(msg)
                    .toString()
            )
            4 -> logger.info(
                StringHelpers.newBuilderOf(tag)
                    .append(StringDecoder.decode(byteArrayOf(), 120))
                    .append(msg)
                    .toString()
            )
            5 -> logger.warn(
                StringHelpers.newBuilderOf(tag)
                    .append(StringDecoder.decode(byteArrayOf(), 83))
                    .append(msg)
                    .toString()
            )
            6 -> {
                if (throwable == null) {
                    logger.error(
                        StringHelpers.newBuilderOf(tag)
                            .append(StringDecoder.decode(byteArrayOf(), 5))
                            .append(msg)
                            .toString()
                    )
                } else {
                    // Tag and message stay separate here rather than being joined by a builder.
                    logger.logThrowable(throwable, StringDecoder.decode(byteArrayOf(), 66), tag, msg)
                }
            }
            else -> logger.info(
                StringHelpers.newBuilderOf(tag)
                    .append(TextDecoder.decodeString(byteArrayOf(), 87))
                    .append(msg)
                    .toString()
            )
        }
    }

    /**
     * Casts whatever the lazy holder produced; a value that is not a Logger would throw
     * ClassCastException.
     */
    val logger: DebugLogger.Logger
        get() = loggerLazy.value as DebugLogger.Logger

    private object LoggerProvider : Function0<Any> {
        override fun invoke(): Any {
            return DebugLogger.obtain(TextDecoder.decodeString(byteArrayOf(), 166))
        }
    }
}

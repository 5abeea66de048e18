/*
 * Keeps one Logger per tag and sends every line to the xlog Log while holding the read side of a
 * shared lock, so threads can write at the same time while a holder of the write side holds them
 * all off. Setting appInfo stores an afterDump action that opens the xlog appender and runs it at
 * once. The action can run again later to reopen the same files. The static helpers find a Logger
 * through getLogger and forward to it, using the label tag when no tag is given.
 */
package app.log

import com.tencent.mars.xlog.Log
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read

/** The app's debug log: tagged loggers writing to the xlog file it opens in the files directory. */
object DebugLogger {

    /** Writes info lines. */
    interface Printer {
        fun info(message: String)
    }

    /** Logger of one tag. */
    open class Logger(val tag: String) : Printer {
        /**
         * Each write holds the read lock only for its single Log call.
         */
        fun log(message: String) = lock.read { Log.d(tag, message) }

        /**
         * log, debug, logEvent, d, print and write all write the same debug-level line; only the
         * names differ.
         */
        fun debug(message: String) = lock.read { Log.d(tag, message) }

        fun logEvent(message: String) = lock.read { Log.d(tag, message) }

        fun d(message: String) = lock.read { Log.d(tag, message) }

        fun verbose(message: String) = lock.read { Log.v(tag, message) }

        fun i(message: String) = lock.read { Log.i(tag, message) }

        fun e(message: String) = lock.read { Log.e(tag, message) }

        fun print(message: String) = lock.read { Log.d(tag, message) }

        fun write(message: String) = lock.read { Log.d(tag, message) }

        override fun info(message: String) = lock.read { Log.i(tag, message) }

        fun warn(message: String) = lock.read { Log.w(tag, message) }

        /**
         * With no throwable, a plain error line is written. With one, the message is passed as the
         * argument to a "%s" format, so a percent sign in it prints as is.
         */
        @JvmOverloads
        fun error(message: String, throwable: Throwable? = null) = lock.read { if (throwable == null) Log.e(tag, message) else Log.printErrStackTrace(tag, throwable, "%s", message) }

        fun error(throwable: Throwable, message: String) = error(message, throwable)

        fun logError(message: String) = lock.read { Log.e(tag, message) }

        /**
         * Here, format is itself the format string, and args fill it in.
         */
        fun logThrowable(throwable: Throwable, format: String, vararg args: Any?) = lock.read { Log.printErrStackTrace(tag, throwable, format, *args) }

        companion object {
            /**
             * Goes through the shared map, so it returns the same instance as
             * DebugLogger.getLogger for the same tag.
             */
            fun create(tag: String): Logger = DebugLogger.getLogger(tag)
        }
    }

    /** Held for reading while a line goes to the log file, for writing while the files are copied. */
    @JvmField
    val lock = ReentrantReadWriteLock()

    /**
     * getOrPut on a concurrent map keeps the first Logger stored for a tag and returns that one to
     * every caller. Entries are never removed.
     */
    private val loggers = ConcurrentHashMap<String, Logger>()

    /** Tag of the default logger. */
    @Volatile
    private var label: String = "DebugLogger"

    /** Base tag of the app's log lines. */
    @Volatile
    var tag: String = ""

    /** The app's identity for log lines; setting it opens that process's xlog file in the files directory. */
    var appInfo: app.framework.logging.AppInfoHolder? = null
        set(value) {
            field = value
            // Setting null leaves afterDump as it was and opens nothing.
            if (value != null) {
                val app = value.application
                // Captures the application and the holder, so the same appender can be reopened
                // later. It uses the xlog folder under cacheDir, the log directory in filesDir,
                // and names the file by processTag.
                afterDump = Runnable {
                    com.tencent.mars.xlog.Log.appenderOpen(
                        android.util.Log.VERBOSE, 0, File(app.cacheDir, "xlog").absolutePath, app.filesDir.absolutePath, value.processTag, 0
                    )
                }
                // Runs at once, so lines written after this assignment reach the file; assigning
                // again opens the appender again.
                afterDump?.run()
            }
        }

    /** Opens the xlog file again after its files were copied out. */
    @Volatile
    var afterDump: Runnable? = null

    /**
     * Affects only later default lookups. A logger already cached under the old label stays in the
     * map.
     */
    @JvmStatic
    fun setLabel(label: String) {
        this.label = label
    }

    @JvmStatic
    @JvmOverloads
    fun getLogger(tag: String = label): Logger = loggers.getOrPut(tag) { Logger(tag) }

    /**
     * create and the other one-argument factories through getChannel all perform the same lookup
     * as getLogger.
     */
    @JvmStatic
    fun create(tag: String): Logger = getLogger(tag)

    @JvmStatic
    fun createLogger(tag: String): Logger = getLogger(tag)

    @JvmStatic
    @JvmOverloads
    fun logger(tag: String = label): Logger = getLogger(tag)

    @JvmStatic
    fun forTag(tag: String): Logger = getLogger(tag)

    @JvmStatic
    fun scoped(tag: String): Logger = getLogger(tag)

    @JvmStatic
    fun tag(tag: String): Logger = getLogger(tag)

    @JvmStatic
    fun tagged(tag: String): Logger = getLogger(tag)

    @JvmStatic
    fun obtain(tag: String): Logger = getLogger(tag)

    @JvmStatic
    fun getChannel(tag: String): Logger = getLogger(tag)

    @JvmStatic
    fun log(message: String) = getLogger().log(message)

    @JvmStatic
    fun log(tag: String, message: String) = getLogger(tag).log(message)

    @JvmStatic
    fun d(message: String) = getLogger().debug(message)

    @JvmStatic
    fun debug(message: String) = getLogger().debug(message)

    @JvmStatic
    fun info(tag: String, message: String) = getLogger(tag).info(message)

    @JvmStatic
    fun w(message: String) = getLogger().warn(message)

    @JvmStatic
    fun warn(message: String) = getLogger().warn(message)

    @JvmStatic
    fun error(tag: String, message: String) = getLogger(tag).error(message)

    @JvmStatic
    fun error(throwable: Throwable, message: String) = getLogger().error(message, throwable)

    @JvmStatic
    fun logError(message: String) = getLogger().error(message)

    @JvmStatic
    fun getDebugLogger(tag: String): Logger = getLogger(tag)

    @JvmStatic
    fun logDebug(message: String) = getLogger().debug(message)

    @JvmStatic
    fun d(tag: String, message: String) = getLogger(tag).debug(message)

    @JvmStatic
    fun e(message: String) = getLogger().error(message)

    @JvmStatic
    fun i(message: String) = getLogger().info(message)

    /** The same log under its older name `AppLog2.DebugLogger`. */
    @JvmField
    val DebugLogger: DebugLogger = this

    /**
     * A null throwable falls back to a plain error line under the default tag.
     */
    @JvmStatic
    fun logException(throwable: Throwable?, message: String) = getLogger().error(message, throwable)
}

/*
 * Four fixed log channels, each a tag over android.util.Log, created when Config first loads.
 * completed() and createCompleted() return the same channel, and every accessor hands back the
 * same object each time rather than a new one.
 */
package app.events

import android.util.Log
import app.proxy.startup.EventDispatcher

/** Log channels of the ad/news event flow: completed, failed, session and handle lines. */
object Config {

    /** One log channel; [logEvent] also reports the event. */
    class Channel(val tag: String) {
        fun log(message: String) {
            Log.d(tag, message)
        }

        fun info(message: String) {
            Log.i(tag, message)
        }

        fun error(message: String) {
            Log.e(tag, message)
        }

        /**
         * Passes the throwable so Log prints its stack trace after the message.
         */
        fun error(throwable: Throwable, message: String) {
            Log.e(tag, message, throwable)
        }

        fun logEvent(name: String) {
            Log.d(tag, name)
            EventDispatcher.logEvent(name)
        }
    }

    private val completed = Channel("completed")
    private val failed = Channel("failed")
    private val session = Channel("session")
    private val handle = Channel("handle")

    @JvmStatic
    fun completed(): Channel = completed

    @JvmStatic
    fun createCompleted(): Channel = completed

    @JvmStatic
    fun createFailed(): Channel = failed

    @JvmStatic
    fun createSession(): Channel = session

    @JvmStatic
    fun createHandle(): Channel = handle
}

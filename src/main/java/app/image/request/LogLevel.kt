/*
 * DEBUG, error and INFO are all this same object, so the one a Java caller picks does not change
 * the channel.
 */
package app.image.request

import app.logging.core.LogHelper

/** Log channel of the news pages; Java callers reach it under the level they log at. */
object LogLevel : LogHelper() {
    @JvmField
    val DEBUG: LogLevel = this

    @JvmField
    val error: LogLevel = this

    @JvmField
    val INFO: LogLevel = this

    override fun getTag(): String = tag
}

/*
 * Logs a message under the tag LogUtil, the class's simple name.
 */
package app.cleaner.cleanup.tools.log

import app.cleanup.module.appmanager.log.Logger

object LogUtil {
    fun log(message: String) {
        Logger.log(LogUtil::class.java.simpleName, message)
    }
}

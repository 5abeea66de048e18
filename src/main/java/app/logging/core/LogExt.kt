package app.logging.core

/** Writes [message] at info level through this logger. */
fun LogHelper.info(tag: String, message: String) = info(tag, message, null)

/** Writes [message] at info level under [tag] for the caller's log channel [level]. */
fun dlogInfo(level: Any?, tag: String, message: String) = DpLogger.info(level, tag, message)

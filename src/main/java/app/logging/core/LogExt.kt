package app.logging.core

/** Writes [message] at info level through this logger. */
fun LogHelper.info(tag: String, message: String) = info(tag, message, null)

package app.logging.ext

import app.logging.core.DpLogger

/** Logs [message] under [tag] as an error. */
fun Any?.error(tag: String, message: String) = DpLogger.error(tag, message)

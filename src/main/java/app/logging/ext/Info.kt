package app.logging.ext

import app.logging.core.DpLogger

/** Logs [message] under [tag] at this level. */
fun Any?.info(tag: String, message: String) = DpLogger.info(this, tag, message)

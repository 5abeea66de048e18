package app.ad.util.log.ext

import app.logging.core.LogHelper

/** Writes [message] at info level through this logger. */
fun LogHelper.info(tag: String, message: String) = info(tag, message, null)

package app.sdk.logging.core.ext

import app.logging.core.DpLogger

/** Writes [message] at info level under [tag]. */
fun DpLogger.info(tag: String, message: String) = DpLogger.i(tag, message)

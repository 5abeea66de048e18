package app.ad.api.base.logging

import app.logging.core.LogHelper

/** Writes [message] at info level through this logger. */
fun LogHelper.info(tag: String, message: String) = info(tag, message, null)

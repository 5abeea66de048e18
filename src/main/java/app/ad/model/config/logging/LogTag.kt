package app.ad.model.config.logging

import app.logging.core.LogHelper

/** Writes [message] under [tag] at info level through this logger. */
fun LogHelper.logTag(tag: String, message: String) = info(tag, message, null)

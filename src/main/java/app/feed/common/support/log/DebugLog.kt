package app.feed.common.support.log

import app.logging.core.DpLogger

/** Debug line of the news pages, through [DpLogger]. */
fun DpLogger.debug(tag: String, message: String) = DpLogger.LogHelper.debug(tag, message)

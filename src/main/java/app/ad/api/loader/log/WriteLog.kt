/*
 * Writes the message through LogHelper's info call under the given tag.
 */
package app.ad.api.loader.log

import app.logging.core.LogHelper

fun LogHelper.writeLog(tag: String, message: String) = info(tag, message)

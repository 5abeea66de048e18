/*
 * Lets this log package call app.log.DebugLogger LoggerFactory.
 */
package com.frame.core.lib.utils.log

typealias LoggerFactory = app.log.DebugLogger

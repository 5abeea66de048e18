/*
 * Lets code in this package refer to app.log.DebugLogger as LoggerFactory.
 */
package com.lib.common.core.util.log

typealias LoggerFactory = app.log.DebugLogger

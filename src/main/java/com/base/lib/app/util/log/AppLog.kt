/*
 * Lets this log package call app.log.DebugLogger AppLog.
 */
package com.base.lib.app.util.log

typealias AppLog = app.log.DebugLogger

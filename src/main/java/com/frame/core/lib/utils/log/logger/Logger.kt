/*
 * Names the nested DebugLogger.Logger type Logger for this package.
 */
package com.frame.core.lib.utils.log.logger

typealias Logger = app.log.DebugLogger.Logger

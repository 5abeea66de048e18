/*
 * Another local name for app.log.DebugLogger; no new type is created.
 */
package com.tools.log.core.debug

typealias AppLog2 = app.log.DebugLogger

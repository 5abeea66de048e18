/*
 * Lets code here use app.log.DebugLogger as CameraLog.
 */
package com.mc.cpyr.lib_common.log

typealias CameraLog = app.log.DebugLogger

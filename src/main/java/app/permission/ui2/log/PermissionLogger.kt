/*
 * One shared DebugLogger under the "permission" tag for this module.
 */
package app.permission.ui2.log

import app.log.DebugLogger

val permissionLogger: DebugLogger.Logger = DebugLogger.getLogger("permission")

/*
 * Names the shared debug logger for this package's camera code.
 */
package app.camera.face.compress.util

typealias CameraLog = app.log.DebugLogger

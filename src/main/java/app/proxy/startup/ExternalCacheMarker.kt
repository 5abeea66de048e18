/*
 * Reports whether a file named .debug_marker exists in the app's external cache folder.
 */
package app.proxy.startup

import app.files.util.AppContext
import java.io.File

/**
 * Debug switch: a marker file in the app's external cache folder turns on verbose network logging
 * and the test endpoints.
 */
object ExternalCacheMarker {
    private const val MARKER_NAME = ".debug_marker"

    @JvmStatic
    fun isMarkerPresent(): Boolean {
        // externalCacheDir is null when shared storage is unavailable, which counts as no marker.
        val dir = AppContext.application.externalCacheDir ?: return false
        return File(dir, MARKER_NAME).exists()
    }
}

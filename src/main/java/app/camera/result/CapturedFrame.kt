/*
 * Bundles a captured bitmap with its caption and timestamp; ready and visible start false and
 * result starts null.
 */
package app.camera.result

import android.graphics.Bitmap

data class CapturedFrame(
    val bitmap: Bitmap,
    val caption: String,
    val timestamp: Long,
    var ready: Boolean = false,
    var visible: Boolean = false,
    var result: Snapshot? = null,
) {
    data class Snapshot(
        val enabled: Boolean,
        val image: Bitmap?
    )
}

/*
 * Pairs an optional key, bitmap and title with a face type read only through getType.
 */
package app.device.parcel

import android.graphics.Bitmap
import com.mc.cpyr.lib_camera.FaceType

data class FaceSnapshot(
    val key: String?,
    val bitmap: Bitmap?,
    val title: String?,
    private val faceType: FaceType
) {
    fun getType(): FaceType = faceType
}

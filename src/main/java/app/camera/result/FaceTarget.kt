/*
 * Describes a face target by FaceType, index, label and tag; type returns faceType.
 */
package app.camera.result

import com.mc.cpyr.lib_camera.FaceType

data class FaceTarget(
    val faceType: FaceType,
    val faceIndex: Int,
    val label: String,
    val tag: String
) {
    val type: FaceType
        get() = faceType
}

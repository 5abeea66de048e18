/*
 * Resolves a picture path inside the app's external pictures directory, recomputed on every read.
 */
package app.camera.face.compress

import android.os.Environment

import java.io.File

import app.base.core.lib.common.holder.baseAppComponent

object BitmapHelper {

    /**
     * If the external directory is null, File resolves the child name on its own.
     */
    @JvmStatic
    val picturePath: String
        get() = File(
            baseAppComponent.context()
                .getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath,
            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 227)
        ).absolutePath

}

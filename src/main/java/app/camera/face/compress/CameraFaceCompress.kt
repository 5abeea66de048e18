/*
 * Compresses an image file with Luban into an app folder, then rotates it and, when mLensFacing is
 * 0, mirrors it, and reports the outcome through ShareManager.listeners. The target folder is
 * chosen and created before the listener is attached. Luban then calls onStart, followed by
 * onSuccess or onError. Each callback posts to the listeners on the main dispatcher: null at start
 * and on error, and a SuccessResult wrapping a FaceSnapshot on success.
 */
package app.camera.face.compress

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Environment
import app.base.lib.core.common.ComponentRegistry
import app.compress.result.CompressResult.SuccessResult
import app.device.parcel.FaceSnapshot
import app.camera.face.compress.util.CameraLog
import app.download.cache.ImageUtils
import app.util.building.text.BuilderDecoder
import app.util.decoding.text.core.TextDecoder
import common.strings.StringDecoder
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

fun compress(context: Context, path: String, rotation: Int, mLensFacing: Int) {
    // Luban leaves files under the 100 KB ignoreBy limit uncompressed, and work only begins at
    // launch().
    Luban.with(context).load(path)
        .ignoreBy(100)
        .setTargetDir(
            when {
                // The external files folder is used when the decoded string equals the external
                // storage state or storage is not removable; otherwise a decoded suffix is
                // appended to the internal filesDir path.
                StringDecoder.decode(byteArrayOf(), 253) == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable() -> ComponentRegistry.baseAppComponent.context().getExternalFilesDir("")?.absolutePath + TextDecoder.decode(byteArrayOf(), 200)
                else -> BuilderDecoder.appendDecoded(byteArrayOf(), 29, StringBuilder().append(ComponentRegistry.baseAppComponent.context().filesDir.absolutePath))
            }.also { file ->
                File(file).also {
                    // mkdirs also creates missing parent folders, so Luban has somewhere to write.
                    if (!it.exists()) {
                        it.mkdirs()
                    }
                }
            }
        ).setCompressListener(object : OnCompressListener {
            override fun onStart() {
                GlobalScope.launch(Dispatchers.Main) {
                    // Posting null here tells listeners that no result is available yet.
                    ShareManager.listeners.post(null)
                    CameraLog.logger().log(StringDecoder.decode(byteArrayOf(), 56))
                }
            }

            override fun onSuccess(file: File?) {
                CameraLog.logger().log("${StringDecoder.decode(byteArrayOf(), 145)}${file?.path}${StringDecoder.decode(byteArrayOf(), 124)}${file?.length()}")
                var bitmap: Bitmap? = null
                if (file != null && file.exists()) {
                    val matrix = Matrix()
                    // The angle is negated, so a rotation of 90 turns the image by -90 degrees. A
                    // later postScale mirrors the image after it has been rotated.
                    var rotate = -rotation.toFloat()
                    matrix.postRotate(rotate)
                    // Flip horizontally for lens facing 0
                    if (mLensFacing == 0) {
                        matrix.postScale(-1.0f, 1.0f);
                    }
                    val bm = BitmapFactory.decodeFile(file.path)
                    // The matrix swaps the dimensions for quarter turns, so a 640x480 decode
                    // rotated by 90 comes out 480x640. Passing true filters the resampled pixels.
                    bitmap = Bitmap.createBitmap(bm, 0, 0, bm.width, bm.height, matrix, true);
                }
                // The Base64 text, the path, the bitmap and ShareManager.type together form the
                // snapshot.
                ImageUtils.encodeToBase64(bitmap).run {
                    FaceSnapshot(file?.path, bitmap,this, ShareManager.type)
                }.also {
                    GlobalScope.launch(Dispatchers.Main) {
                        ShareManager.listeners.post(SuccessResult(it))
                    }
                }
            }

            override fun onError(e: Throwable?) {
                GlobalScope.launch(Dispatchers.Main) {
                    ShareManager.listeners.post(null)
                    CameraLog.logger().log("${StringDecoder.decode(byteArrayOf(), 49)}${e?.message}")
                }
            }
        }).launch()
}

/*
 * Compresses an image file with Luban into an app-owned directory, then decodes the output,
 * rotates it backwards by `rotation`, mirrors it when `cameraFacing` is 0, and downscales it until
 * neither side exceeds 2000 pixels. The transformed bitmap and its Base64 string are wrapped in a
 * FaceSnapshot and set as a Success on the view model's `compressResult` from the main dispatcher.
 * The start and error callbacks set null instead. `builder.launch()` runs last, after the target
 * directory and listener are configured.
 */
package app.background.edit

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Environment
import app.base.codec.StringCodec
import app.compress.result.CompressResult
import app.device.parcel.FaceSnapshot
import app.di.core.ComponentRegistry
import app.download.cache.ImageUtils
import app.download.cache.LogUtils
import app.text.StringDecoder
import app.text.helpers.StringHelpers
import com.mc.cpyr.lib_camera.FaceType
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class ChangeBgCompressLambda(
    private val viewModel: ChangeBgEditViewModel,
    private val appContext: Context,
    private val filePath: String,
    private val rotation: Int,
    private val cameraFacing: Int,
) {

    /** 压缩原图，结果在主线程写入 [ChangeBgEditViewModel.compressResult]。 */
    fun compress() {
        val builder = Luban.with(appContext)
        builder.load(filePath)
        // 外部存储未挂载且可移除时存到内部 files 目录，否则存到外部私有目录
        val targetDir = if (StringCodec.decode(byteArrayOf(), 230) != Environment.getExternalStorageState() && Environment.isExternalStorageRemovable()) {
            StringHelpers.appendDecoded(
                byteArrayOf(), 89,
                StringBuilder().append(ComponentRegistry.baseAppComponent.context().filesDir.absolutePath)
            )
        } else {
            ComponentRegistry.baseAppComponent.context().getExternalFilesDir("")?.absolutePath + StringDecoder.decode(byteArrayOf(), 151)
        }
        // Luban writes its output into this directory, so it is created first; the `mkdirs` result
        // is not checked.
        val dir = File(targetDir)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        builder.setTargetDir(targetDir)
        // Luban copies files no larger than about 100 KB without recompressing them.
        builder.ignoreBy(100)
        builder.setCompressListener(object : OnCompressListener {
            override fun onSuccess(file: File?) {
                LogUtils.logger.log("${StringDecoder.decode(byteArrayOf(), 135)}${file?.path}${StringCodec.decode(byteArrayOf(), 67)}${file?.length()}")
                var rotatedBitmap: Bitmap? = null
                if (file != null && file.exists()) {
                    val matrix = Matrix().apply {
                        // 反向旋转 rotation 角度
                        postRotate(-rotation.toFloat())
                        // cameraFacing 为 0 时左右翻转
                        if (cameraFacing == 0) {
                            postScale(-1f, 1f)
                        }
                    }
                    val original = BitmapFactory.decodeFile(file.path)

                    var w = original.width
                    var h = original.height
                    // Both sides shrink by 0.8 together until each is at most 2000. For example,
                    // 4000x3000 goes to 3200x2400, 2560x1920, 2048x1536 and then 1638x1228, since
                    // 2048 still exceeds the limit.
                    while (h > 2000 || w > 2000) {
                        w = (w * 0.8f).toInt()
                        h = (h * 0.8f).toInt()
                    }
                    // 整图缩放到缩小后的尺寸
                    matrix.preScale(w.toFloat() / original.width, h.toFloat() / original.height)
                    // The `true` filter flag smooths pixels while the bitmap is scaled and
                    // rotated.
                    rotatedBitmap = Bitmap.createBitmap(original, 0, 0, original.width, original.height, matrix, true)
                }

                LogUtils.logger.log("${StringDecoder.decode(byteArrayOf(), 85)}${rotatedBitmap?.width}${StringCodec.decode(byteArrayOf(), 149)}${rotatedBitmap?.height}")
                // The Base64 text of the transformed bitmap, not of the compressed file, becomes
                // the snapshot's title.
                val t = ImageUtils.encodeToBase64(rotatedBitmap)

                val faceSnapshot = FaceSnapshot(
                    key = file?.path,
                    bitmap = rotatedBitmap,
                    title = t,
                    faceType = FaceType.BACK_CHILDHOOD
                )
                // The listener callback may run off the main thread, so the result is set inside a
                // main-dispatcher coroutine.
                GlobalScope.launch(Dispatchers.Main) {
                    viewModel.compressResult.setValue(CompressResult.Success(faceSnapshot))
                }
            }

            override fun onError(e: Throwable?) {
                GlobalScope.launch(Dispatchers.Main) {
                    viewModel.compressResult.setValue(null)
                    LogUtils.logger.log("${StringCodec.decode(byteArrayOf(), 203)}${e?.message}")
                }
            }

            // Clearing the result when compression starts lets observers drop any previous
            // snapshot before the new one arrives.
            override fun onStart() {
                GlobalScope.launch(Dispatchers.Main) {
                    viewModel.compressResult.setValue(null)
                    LogUtils.logger.log(StringCodec.decode(byteArrayOf(), 40))
                }
            }
        })
        builder.launch()
    }

}

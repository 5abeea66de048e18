/*
 * Holds observable edit state for the background-change screen and starts the two processing
 * steps. `cutoutImage` compresses and transforms the picture into `compressResult`. `changeMode`
 * runs portrait segmentation in a coroutine on the IO dispatcher.
 */
package app.background.edit

import android.content.Context
import android.graphics.Bitmap
import app.base.event.GoldController
import app.base.live.ListenerRegistry
import app.compress.result.CompressResult
import app.device.parcel.FaceSnapshot
import kotlinx.coroutines.Dispatchers

/**
 * 换背景编辑页 ViewModel：持有编辑状态（文案、路径、错误信息、预览 Bitmap）与压缩结果。
 */
class ChangeBgEditViewModel : GoldController() {
    //状态文本
    val statusMessage = ListenerRegistry<String>()

    //输出文件路径
    var outputPath = ListenerRegistry<String>()

    //输入文件路径
    var inputPath = ListenerRegistry<String>()

    //错误信息
    var errorText = ListenerRegistry<String>()

    //预览位图
    var previewBitmap = ListenerRegistry<Bitmap?>()

    val compressResult = ListenerRegistry<CompressResult<FaceSnapshot>>()

    //选中背景的名称
    val selectedName = ListenerRegistry<String>()

    /** 抠图第一步：压缩所选图片，结果写入 [compressResult]。 */
    fun cutoutImage(context: Context, path: String) {
        // Rotation 0 and facing 1 give no rotation and no mirroring, so only the 2000-pixel
        // downscale changes the image.
        ChangeBgCompressLambda(this, context.applicationContext, path, 0, 1).compress()
    }

    /** 抠图第二步：把压缩后的图片交给人像分割，结果（Base64）写入 [statusMessage]。 */
    fun changeMode(imagePath: String) {
        // Passes this view model to the segmentation coroutine so it can write its output back
        // here.
        launch(Dispatchers.IO) {
            SegmentPortraitPicCoroutine().invoke(this@ChangeBgEditViewModel, imagePath)
        }
    }


}

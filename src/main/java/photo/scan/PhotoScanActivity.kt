/*
 * Reads an image path from the launching intent, logs it, and compresses that image through
 * ShareManager. It then shows a LoadingResultDialog built from ShareManager's current type and the
 * same path, which may be null. The dialog's dismiss event runs a FinishOnResultAction bound to
 * this activity.
 */
package photo.scan

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import app.core.ui.base.host.activity.ActivityHost
import app.camera.face.compress.ShareManager
import app.download.cache.LogUtils
import app.camera.progress.FinishOnResultAction
import app.camera.progress.LoadingResultDialog
import app.text.codec.bytes.lookup.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import kit.ui.dialog.event.eventOnDismiss
import support.text.TextDecoder

@Route(path = "/photo/scan")
class PhotoScanActivity : ActivityHost() {
    /**
     * Starts empty, but setupContent replaces it with the intent extra, which is null when the
     * extra is absent.
     */
    var imagePath: String? = ""

    override fun setupContent() {
        window.setStatusBarColor(Color.TRANSPARENT)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // Set to fullscreen mode support notch screen
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val params = window.attributes
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = params
        }

        // Dark status bar icons over the fullscreen layout
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        imagePath = intent.getStringExtra(TextDecoder.decode(byteArrayOf(), 42))
        LogUtils.logger.log(StringDecoder.decode(byteArrayOf(), 224) + imagePath)
        // Compression is skipped when no path was passed.
        imagePath?.let { path->
            // 压缩图片
            ShareManager.compressImage(this, path)
        }
        // The type is read only after the compressImage call returns.
        val loadingResultType = ShareManager.type.value
        val dialog = LoadingResultDialog.newInstance(loadingResultType, imagePath)
        dialog.showDialog(supportFragmentManager, TextDecoder.decode(byteArrayOf(), 89))
            .eventOnDismiss(action =  FinishOnResultAction(this))
    }

}

/*
 * Callback for an integer code that asks ARouter to open a route decoded by StringDecoder, then
 * finishes the scan activity.
 */
package app.camera.progress

import app.base.text.codec.runtime.StringDecoder
import com.alibaba.android.arouter.launcher.ARouter
import photo.scan.PhotoScanActivity

class FinishOnResultAction(
    private val activity: PhotoScanActivity
) : (Int) -> Unit {
    override fun invoke(resultCode: Int) {
        ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 81))
            .navigation()
        // Navigation is requested before the activity closes.
        activity.finish()
    }
}

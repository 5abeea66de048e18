/*
 * Shows one image in a zoomable photo view, loading it with automatic disk caching from a path
 * passed in the launching intent. onCreate binds the layout, attaches a click holder and labels
 * the share button from ShareManager's current type before loading. onResume logs a tracking event
 * and makes a share call on every return to the foreground. setupWindow lets the window draw
 * behind the status bar and into cutouts.
 */
package app.photo

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.analytics.event.tracker.TrackerManager
import app.base.ui.component.host.activity.ActivityHost
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.camera.face.compress.ShareManager
import app.download.cache.LogUtils
import app.camera.face.photo.R
import app.camera.face.photo.databinding.PhotoActivityResultPictureBinding
import app.image.loader.ImageLoader
import com.bumptech.glide.request.RequestOptions
import app.util.text.codec.core.StringCodec
import app.util.view.helper.ObjectStringFormatter
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.databinding.DataBindingUtil
import common.text.StringDecoder

@Route(path = "/photo/picture")
class PictureActivity : ActivityHost() {
    /**
     * Replaced in onCreate by the intent extra, which is null when the extra is absent.
     */
    @JvmField var imagePath: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dataBinding: PhotoActivityResultPictureBinding = DataBindingUtil.setContentView(this, R.layout.photo_activity_result_picture)
        dataBinding.clickListener = ClickListener()
        dataBinding.btnShard.text = ShareManager.type.value
        // Lets the user shrink the image to half its base scale.
        dataBinding.photoView.minimumScale = 0.5f;
        imagePath = getIntent().getStringExtra(StringCodec.decode(byteArrayOf(), 141))
        LogUtils.getInstance().d(StringDecoder.decode(byteArrayOf(), 90) + imagePath)
        ImageLoader.with(dataBinding.photoView)
            .load(imagePath)
            .build()
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC))
            .into(dataBinding.photoView)
    }

    override fun onResume() {
        super.onResume()
        TrackerManager.logEvent(StringCodec.decode(byteArrayOf(), 72))
        ShareManager.shareTo(StringCodec.decode(byteArrayOf(), 81))
    }

    override fun setupWindow() {
        val win = this.window
        // 由窗口取得视图并设置布局标志
        val decorView = ObjectStringFormatter.resolveView(byteArrayOf(), 14, win, Color.TRANSPARENT)
        ObjectStringFormatter.applyToView(
            byteArrayOf(), 145, decorView,
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        )

        // 全面屏幕显示
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = win.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            win.attributes = lp
        }
        // Assignment replaces the decor view's whole flag set rather than adding to it, so only
        // these two flags remain: dark status bar icons over content laid out behind the bar.
        win.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    inner class ClickListener {
        /**
         * Gives the data-bound click holder a reference to its hosting activity.
         */
        @JvmField val activity = this@PictureActivity
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}

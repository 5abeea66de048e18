/*
 * Shows a full-screen photo preview. onCreate binds the preview layout through data binding and
 * stores true in the MMKV store under a decoded key. setupContent lets the window draw behind a
 * transparent status bar and into the display cutout. It then asks ARouter for the page at a
 * decoded route and fades it into the view_fragment container when that page is a Fragment.
 */
package photo.preview

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.core.ui.base.host.activity.ActivityHost
import app.download.cache.MmkvStore
import app.feature.module.photo.R
import com.alibaba.android.arouter.launcher.ARouter
import app.text.codec.bytes.lookup.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.databinding.DataBindingUtil
import support.text.TextDecoder

@Route(path = "/photo/preview")
class PhotoPreviewActivity : ActivityHost() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<androidx.databinding.ViewDataBinding>(this, R.layout.photo_activity_camera_preview)
        // Writes true under the decoded key each time this activity is created.
        MmkvStore.getInstance().kv.encode(StringDecoder.decode(byteArrayOf(), 104), true)
    }
    override fun setupContent() {
        window.setStatusBarColor(Color.TRANSPARENT)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // Set to fullscreen mode support notch screen
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val params = window.attributes
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // Assigning the attributes back makes the window apply the changed cutout mode.
            window.attributes = params
        }

        // Dark status bar icons over the fullscreen layout
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // The safe cast below drops any result that is not a Fragment, and the container then
        // stays empty.
        val fragment = ARouter.getInstance().build( TextDecoder.decode(byteArrayOf(), 128)).navigation()
        (fragment as? Fragment)?.let {
            supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .replace(R.id.view_fragment, it, it.javaClass.simpleName)
                .commit()
        }
    }
}

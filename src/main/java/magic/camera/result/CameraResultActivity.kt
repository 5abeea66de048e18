package magic.camera.result

import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import core.common.reflect.call.view.ViewCalls
import core.common.strings.codec.impl.StringDecoder
import core.router.impl.api.entry.RouterProvider
import core.ui.base.page.host.ActivityHost

@Route(path = "/magic/camera/result/main")
class CameraResultActivity : ActivityHost() {

    override fun setupContent() {
        val currentWindow = window
        val view = ViewCalls.windowView(byteArrayOf(), 14, currentWindow, 0)
        ViewCalls.applyToView(byteArrayOf(), 145, view, 1280)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = currentWindow.attributes
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            currentWindow.attributes = attributes
        }
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        (RouterProvider.getInstance().build(StringDecoder.decodeString(byteArrayOf(), 241)).navigation() as? Fragment)?.let {
            supportFragmentManager.beginTransaction().apply {
                setTransition(4099)
                add(android.R.id.content, it, it.javaClass.simpleName)
            }.commit()
        }
    }

}

/*
 * Makes a routed container screen immersive full screen by overriding the base container's window
 * setup hook, and on Android P and later lets content fill the display cutout.
 */
package app.container2

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/open/activity/container_full")
class ContainerActivity : open.container.ContainerActivity() {

    override fun setupWindow(savedInstanceState: Bundle?) {


        // 设置 窗口的属性

        val win = this.window
        win.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or // 布局延伸到状态栏下
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or // 布局延伸到导航栏下
                View.SYSTEM_UI_FLAG_FULLSCREEN or // 全屏显示
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or // 保持 粘性
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // 隐藏 底部 导航虚拟导航键

        // Cutout mode exists only from API 28; reassigning the attributes is what applies the
        // change to the window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = win.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            win.attributes = lp
        }
    }

}

/*
 * Scene that supplies an icon and a fixed description item, and declares that it needs a
 * permission. When asked to show, it marks itself as shown and then navigates to a route built
 * from a decoded string.
 */
package app.caton.scenes.task

import android.content.Context
import app.mireria.R
import app.mireria.model.SceneItem
import app.text.helpers.StringHelpers
import com.alibaba.android.arouter.launcher.ARouter
import scenes.guide.ScenesGuide
import strings.codec.StringDecoder

/**
 * Scene that opens its screen through an ARouter route when shown.
 */
open class NetworkSpeedScene : ScenesGuide() {

    override fun getIconRes(): Int = R.drawable.scenes_app_manager_icon

    override fun createInfo(): SceneItem = SceneItem(
        20,
        StringHelpers.decode(byteArrayOf(), 218),
        StringDecoder.decode(byteArrayOf(), 29),
        StringDecoder.decode(byteArrayOf(), 117),
        StringDecoder.decode(byteArrayOf(), 99),
        StringHelpers.decode(byteArrayOf(), 234),
        StringDecoder.decode(byteArrayOf(), 235),
        StringHelpers.decode(byteArrayOf(), 84),
        StringHelpers.decode(byteArrayOf(), 218))

    override fun needsPermission(): Boolean = true

    override fun checkAndShow(context: Context): Boolean {
        return try {
            // The scene is marked as shown before navigation starts, so it counts as shown even if
            // building the route or navigating later throws.
            markShown()
            // Mở màn hình theo route
            ARouter.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), 88))
                .navigation()
            true
        } catch (e: Exception) {
            false
        }
    }
}

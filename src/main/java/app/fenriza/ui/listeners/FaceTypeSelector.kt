/*
 * Handles a selected face type index: -2 navigates straight to one route, while any other value is
 * logged, stored as the matching FaceType in ShareManager and then sent to a different route.
 */
package app.fenriza.ui.listeners

import app.camera.face.compress.ShareManager
import app.download.cache.LogUtils
import app.strings.StringDecoder
import com.alibaba.android.arouter.launcher.ARouter
import com.app.common.text.codec.TextDecoder
import com.mc.cpyr.lib_camera.FaceType

object FaceTypeSelector : (Int) -> Unit {
    override fun invoke(selectedType: Int) {
        if (selectedType == -2) {
            ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 134)).navigation()
        } else {
            LogUtils.getInstance().log(TextDecoder.decode(byteArrayOf(), 235) + selectedType)
            // Values outside 0 to 3 leave ShareManager.type as it was, yet the navigation below
            // still runs, so 5 opens the route with the previous type.
            when (selectedType) {
                0 -> {
                    ShareManager.type = FaceType.AGE_CHANGE
                }
                1 -> {
                    ShareManager.type = FaceType.BACK_CHILDHOOD
                }
                2 -> {
                    ShareManager.type = FaceType.CARTOON
                }
                3 -> {
                    ShareManager.type = FaceType.SWAP_GENDER
                }
            }

            ARouter.getInstance().build(TextDecoder.decode(byteArrayOf(), 142)).navigation()
        }
    }
}

/*
 * Prepares the autosize library before each screen is adapted: it refreshes the shared
 * AutoSizeConfig with the activity's current screen size and picks a design size that follows the
 * orientation.
 */
package app.autosize.lifecycle

import android.app.Activity
import android.content.res.Configuration
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.ScreenUtils

/**
 * 屏幕适配监听器
 * 在每次适配之前，按当前屏幕尺寸和方向为AutoSizeConfig设置适配参数。
 */
class AutoSizeAdapter : onAdaptListener {

    /**
     * 这里为屏幕参数赋值
     * 横屏时设计尺寸为640x360dp，竖屏时为360x640dp
     */
    override fun onAdaptBefore(target: Any?, activity: Activity) {
        AutoSizeConfig.getInstance().screenWidth = ScreenUtils.getScreenSize(activity)[0]
        AutoSizeConfig.getInstance().screenHeight = ScreenUtils.getScreenSize(activity)[1]
        // Landscape gets the 640-wide design so the design's long side follows the screen's long
        // side; any other orientation, including undefined, takes portrait 360x640.
        if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSizeConfig.getInstance().setDesignWidthInDp(640).setDesignHeightInDp(360)
        } else {
            AutoSizeConfig.getInstance().setDesignWidthInDp(360).setDesignHeightInDp(640)
        }
    }


    override fun onAdaptAfter(target: Any?, activity: Activity) {
    }
}

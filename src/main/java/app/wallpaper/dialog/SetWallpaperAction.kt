/*
 * Click handler that logs two events, dismisses the LockScreenTipDialog, passes one bitmap first
 * to setLockScreenWallpaper and then to setHomeScreenWallpaper, and finally calls
 * showWallpaperDialog, doing the work of both ApplyWallpaperAction and ConfirmWallpaperAction.
 */
package app.wallpaper.dialog

import android.graphics.Bitmap
import android.view.View
import app.proxy.startup.EventDispatcher
import app.util.text.codec.strings.StringDecoder
import app.download.cache.LogUtils
import lib.encoding.TextDecoder

internal class SetWallpaperAction(
    private val fragment: LockScreenTipDialog,
    private val bitmap: Bitmap
) : (@ParameterName(name = "view") View) -> Unit {

    override fun invoke(it: View) {

        LogUtils.NONE.logEvent(TextDecoder.decode(byteArrayOf(), 107))
        EventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 111))

        fragment.dismissAllowingStateLoss()
        // Both calls receive the same bitmap instance, lock screen first and home screen second.
        LockScreenTipDialog.setLockScreenWallpaper(fragment, bitmap)
        LockScreenTipDialog.setHomeScreenWallpaper(fragment, bitmap)
        LockScreenTipDialog.showWallpaperDialog(fragment)
    }
}

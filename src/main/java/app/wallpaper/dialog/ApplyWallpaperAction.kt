/*
 * Click handler that logs two events, dismisses the LockScreenTipDialog it holds, passes the
 * bitmap to that dialog's setLockScreenWallpaper and then calls showWallpaperDialog.
 */
package app.wallpaper.dialog

import android.graphics.Bitmap
import android.view.View
import app.proxy.startup.EventDispatcher
import app.download.cache.LogUtils
import lib.encoding.TextDecoder

internal class ApplyWallpaperAction(
    private val fragment: LockScreenTipDialog,
    private val bitmap: Bitmap
) : (@ParameterName(name = "view") View) -> Unit {
    override fun invoke(it: View) {
        LogUtils.NONE.logEvent(TextDecoder.decode(byteArrayOf(), 161))
        EventDispatcher.logEvent(TextDecoder.decode(byteArrayOf(), 145))
        // Dismissing with state loss allowed lets the click close the dialog even after the host
        // has saved its state.
        fragment.dismissAllowingStateLoss()
        LockScreenTipDialog.setLockScreenWallpaper(fragment, bitmap)
        LockScreenTipDialog.showWallpaperDialog(fragment)
    }
}

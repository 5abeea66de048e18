/*
 * Click handler that logs two events, dismisses the given LockScreenTipDialog, hands the bitmap to
 * its setHomeScreenWallpaper and then calls showWallpaperDialog, matching ApplyWallpaperAction
 * except for the home-screen call.
 */
package app.wallpaper.dialog

import android.graphics.Bitmap
import android.view.View
import app.proxy.startup.EventDispatcher
import app.util.text.codec.strings.StringDecoder
import app.download.cache.LogUtils

internal class ConfirmWallpaperAction(
    private val fragment: LockScreenTipDialog,
    private val bitmap: Bitmap
) : (@ParameterName(name = "view") View) -> Unit {
    override fun invoke(it: View) {
        LogUtils.NONE.logEvent(StringDecoder.decode(byteArrayOf(), 185))
        EventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 35))

        // dismissAllowingStateLoss lets the close go ahead even after the host has saved its
        // state.
        fragment.dismissAllowingStateLoss()
        LockScreenTipDialog.setHomeScreenWallpaper(fragment, bitmap)
        LockScreenTipDialog.showWallpaperDialog(fragment)
    }
    }

/*
 * Reacts to an ad completion callback by logging two events and, half a second later, asking the
 * fragment's helper (cast to RedPacketOpener) to show a WallpaperAdSuccessDialog through the
 * parent fragment manager.
 */
package app.wallpaper.detail.pager

import ad.listener.AdListeners
import app.proxy.startup.EventTracker
import androidx.lifecycle.lifecycleScope
import ad.dialog.WallpaperAdSuccessDialog
import app.download.cache.LogUtils
import app.gift.dialog.RedPacketOpener
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import text.crypto.StringDecryptor

class AppContextProvider(
    private val fragment: WallpaperDetailFragment
) : AdListeners.OnCompleteListener {

    override fun onComplete() {
        LogUtils.logger.logEvent(StringDecryptor.decrypt(byteArrayOf(), 97))
        EventTracker.logEvent(StringDecryptor.decrypt(byteArrayOf(), 86))
        // show the dialog after a short delay
        fragment.lifecycleScope.launch {
            delay(500)
            val opener = fragment.helperLazy.value as RedPacketOpener
            val dialog = WallpaperAdSuccessDialog()
            val fm = fragment.parentFragmentManager
            val tag = StringDecryptor.decrypt(byteArrayOf(), 44)
            opener.openRedPacket(dialog, fm, tag) {
            }
        }
    }

}

/*
 * Passes a detail row click to the delegate's listener, with the position the delegate maps from
 * the holder at click time.
 */
package app.wallpaper.adapter

import android.view.View

import app.download.cache.LogUtils
import guard.strings.StringCipher

class ItemClickListener(val adapter: WallpaperDetailAdapterDelegate, val holder: WallpaperDetailHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        LogUtils.logger.d(StringCipher.decrypt(byteArrayOf(), 107))
        val dataPosition = adapter.getPosition(holder)
        adapter.listener.onItemClick(view, dataPosition)
    }
}

/*
 * Listens for play-state updates and, by the state's ordinal, logs a message and sets the holder's
 * image view visibility: shown at 0, hidden for image wallpapers or shown for video wallpapers at
 * 1, and log only at 3 and 4.
 */
package app.wallpaper.detail.pager

import android.view.View
import app.download.cache.LogUtils
import app.player.state.PlayStateHolder

class WallpaperStateObserver<T>(
    private val holder: LiveDataImageObserver
) : androidx.lifecycle.Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Any value that is not a PlayStateHolder, null included, makes this cast throw.
        val playState = (value as PlayStateHolder).state
        // Ordinal 2 and any other ordinal fall through with no effect.
        when (playState.ordinal) {
            0 -> {
                LogUtils.logger.log(strings.codec.decode.core.util.ByteStringDecoder.decode(byteArrayOf(), 159))
                holder.imageView.setVisibility(View.VISIBLE)
            }
            1 -> {
                LogUtils.logger.log(strings.codec.decode.core.util.ByteStringDecoder.decode(byteArrayOf(), 82))
                if (holder.fragment.isImageWallpaper()) {
                    holder.imageView.setVisibility(View.GONE)
                } else if (holder.fragment.isVideoWallpaper()) {
                    holder.imageView.setVisibility(View.VISIBLE)
                }
            }
            3 -> {
                LogUtils.logger.log(strings.codec.decode.core.util.ByteStringDecoder.decode(byteArrayOf(), 158))
            }
            4 -> {
                LogUtils.logger.log(StringDecoder.StringDecoder.StringDecoder.decodeString(byteArrayOf(), 251))
            }
        }
    }
}

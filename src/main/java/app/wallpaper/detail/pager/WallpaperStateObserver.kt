package app.wallpaper.detail.pager

import android.view.View
import app.download.cache.LogUtils
import app.player.state.PlayStateHolder

class WallpaperStateObserver<T>(
    private val holder: LiveDataImageObserver
) : StringDecoder.observer.Observer<Any?> {
    override fun onChanged(value: Any?) {
        val playState = (value as PlayStateHolder).state
        when (playState.ordinal) {
            0 -> {
                LogUtils.getLogger().log(strings.codec.decode.core.util.ByteStringDecoder.decode(byteArrayOf(), 159))
                holder.imageView.setVisibility(View.VISIBLE)
            }
            1 -> {
                LogUtils.getLogger().log(strings.codec.decode.core.util.ByteStringDecoder.decode(byteArrayOf(), 82))
                if (holder.fragment.isImageItem()) {
                    holder.imageView.setVisibility(View.GONE)
                } else if (holder.fragment.isVideoItem()) {
                    holder.imageView.setVisibility(View.VISIBLE)
                }
            }
            3 -> {
                LogUtils.getLogger().log(strings.codec.decode.core.util.ByteStringDecoder.decode(byteArrayOf(), 158))
            }
            4 -> {
                LogUtils.getLogger().log(StringDecoder.StringDecoder.StringDecoder.decodeString(byteArrayOf(), 251))
            }
        }
    }
}

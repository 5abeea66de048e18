package dialog.reward.listeners

import app.proxy.startup.EventDispatcher
import app.text.StringDecoder
import app.text.codec.StringCodec
import com.mc.cpyr.lib_common.utils.Source

internal object SourceEventHandler : (Source) -> Unit {

    override fun invoke(source: Source) {
        // Only two sources are reported, picked by their position in the enum.
        when (source.ordinal) {
            1 -> EventDispatcher.tracker.logEvent(StringCodec.decode(byteArrayOf(), 16))
            6 -> EventDispatcher.tracker.logEvent(StringDecoder.decode(byteArrayOf(), 249))
        }
    }
}

/*
 * Logs a decoded message, closes ads on a Default-dispatcher coroutine, and schedules the next
 * timeout using AdGate's cooldown.
 */
package ads.gate.check

import android.os.Handler
import android.os.Message
import app.common.util.text.codec.StringDecoder
import app.events.Config
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object AdMessageHandler : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        Config.createFailed().log(
            StringDecoder.decode(
                byteArrayOf(), 81
            )
        )
        GlobalScope.launch(Dispatchers.Default) { AdGate.closeAds() }
        AdGate.scheduleTimeout(AdGate.getCooldownMillis())
        // Returning true tells the Handler the message was consumed.
        return true
    }
}

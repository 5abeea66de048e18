/*
 * Logs the data string of broadcasts whose action matches one of two decoded action names. Each
 * match sends a decoded tag and a decoded message prefix, followed by the intent's data string, to
 * Logger.debug. A null intent or null action logs nothing.
 */
package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import base.common.text.codec.strings.StringDecoder
import ui.log.Logger
import secure.strings.TextDecoder

open class ActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.action?.let { action ->
            if (action == StringDecoder.decode(byteArrayOf(), 26)) {
                // dataString can be null, and string concatenation then appends the text null.
                val dataString = intent.dataString
                val LOGLocalToken1: Int = 2
                val LOGLocalToken2: Int = 105
                Logger.debug(StringDecoder.decode(byteArrayOf(), LOGLocalToken1), StringDecoder.decode(byteArrayOf(), LOGLocalToken2) + dataString)
            }
        }
        // Runs independently of the first check, so an action equal to both decoded names is
        // logged twice.
        intent?.action?.let { action ->
            if (action == TextDecoder.decodeString(byteArrayOf(), 44)) {
                val dataString = intent.dataString
                val LOGLocalToken1: Int = 5
                val LOGLocalToken2: Int = 248
                Logger.debug(StringDecoder.decode(byteArrayOf(), LOGLocalToken1), StringDecoder.decode(byteArrayOf(), LOGLocalToken2) + dataString)
            }
        }
    }
}

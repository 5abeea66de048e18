/*
 * A sink that writes each Boolean it receives to DpLogger after a fixed message prefix;
 * AdStatusObserver hands it to TabPageHolder.onReady.
 */
package app.ui.popup.tasks

import app.core.CallbackHelper
import app.logging.core.DpLogger
import app.media.model2.Sink
import app.strings.StringDecoder

internal object FlagLogger : Sink<Boolean> {

    override fun accept(value: Boolean) {
        DpLogger.tag(
            CallbackHelper.decode(byteArrayOf(), 126),
            StringDecoder.decodeString(byteArrayOf(), 214) + value
        )
    }
}

/*
 * Consumes ad results from a Sink. A status with ordinal 3 logs an event through the shared
 * dispatcher, ordinal 4 disables the hosting activity when it is a KotsStateHolder, and every
 * other status is ignored.
 */
package ads.ui.dialog

import app.ad.session.model.AdResult
import app.media.model2.Sink
import app.welteren.manager.KotsStateHolder
import app.proxy.startup.EventDispatcher

class EventConsumer<T>(val store: EmptyScreenFragment) : Sink<T> {
    override fun accept(event: T) {
        // Branches on the ordinal of the result status
        when ((event as AdResult<*>).status.ordinal) {
            3 -> {
                val dispatcher = EventDispatcher.instance
                val bytes = byteArrayOf()
                for (i in 18 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (201 xor bytes[0].toInt()).toByte()
                dispatcher.logEvent(String(bytes, Charsets.UTF_8))
            }

            4 -> {
                (store.activity as? KotsStateHolder)?.setEnabled(false)
            }
        }
    }
}

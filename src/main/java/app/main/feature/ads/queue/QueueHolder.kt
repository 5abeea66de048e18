/*
 * Holds one ConcurrentLinkedQueue that callers share and modify directly through the public field.
 */
package app.main.feature.ads.queue

import app.text.codec.cipher.impl.StringCipher
import java.util.concurrent.ConcurrentLinkedQueue

class QueueHolder<T> {
    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 51)
        }
    }

    @JvmField
    val queue = ConcurrentLinkedQueue<T>()
}

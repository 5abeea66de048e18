/*
 * Bridges ad status updates to a suspended coroutine: each non-null status passed to accept is
 * dispatched by its enum ordinal. Some ordinals only log an event whose name is built from a byte
 * array, and others resume the waiting continuation with true. Null statuses are ignored.
 */
package helper.runner

import app.proxy.startup.EventDispatcher
import app.media.model2.Sink
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.coroutines.Continuation

class AdStatusListener(
    private val continuation: Continuation<Boolean>
) : Sink<AdStatus?> {
    override fun accept(adStatus: AdStatus?) {
        adStatus?.let {
            // 按枚举序号分派：3、4 只上报事件，6、7 结束等待
            when (it.ordinal) {
                3 -> {
                    val bytes = byteArrayOf()
                    var index = 15
                    // Walks from the last index down to 1, XORing each byte with its predecessor
                    // before that predecessor is changed. It then XORs the first byte with a fixed
                    // key and logs the bytes as UTF-8 text.
                    while (index >= 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                        index--
                    }
                    bytes[0] = (bytes[0].toInt() xor 181).toByte()
                    EventDispatcher.logEvent(String(bytes, Charsets.UTF_8))
                }
                
                // Same scheme as the ordinal 3 branch, but over one more byte and with a different
                // key for the first byte.
                4 -> {
                    val bytes = byteArrayOf()
                    var index = 16
                    while (index >= 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                        index--
                    }
                    bytes[0] = (bytes[0].toInt() xor 18).toByte()
                    EventDispatcher.logEvent(String(bytes, Charsets.UTF_8))
                }
                
                6, 7 -> {
                    // A Continuation may be resumed only once, so at most one status with ordinal
                    // 6 or 7 may reach this listener.
                    continuation.resumeWith(Result.success(true))
                }
                
                else -> {
                    // 其他状态，继续等待
                }
            }
        }
    }
}

/*
 * Logs each incoming ad result and stores its request's placement id in AdEventState, then
 * forwards the result to one AdCallback method chosen by the status ordinal.
 */
package ad.callback

import app.base.common.core.support.log.DebugLogger
import app.res.text.codec.runtime.decoder.TextDecoder
import app.ad.session.model.AdResult
import app.ad.model2.AdRequest
import app.media.model2.Sink
import strings.codec.StringDecoder

/**
 * 广告事件消费者：记录事件并分发给 AdCallback
 */
class EventConsumer<T>(val callback: AdCallback) : Sink<T> {

    override fun accept(event: T) {
        // Events must be AdResult values that carry an AdRequest; any other event makes these
        // casts throw.
        val result = event as AdResult<*>
        val logger = DebugLogger.getLogger(
            StringDecoder.decodeString(byteArrayOf(), 206),
        )
        logger.log(StringDecoder.decodeString(byteArrayOf(), 242) + result.status + "]")

        val adRequest = result.value as AdRequest
        // Set before dispatch, so the shared placement id already matches this event when the
        // callback runs.
        AdEventState.placementId = adRequest.placementId

        val logger2 = DebugLogger.getLogger(
            StringDecoder.decodeString(byteArrayOf(), 206),
        )
        logger2.log(TextDecoder.decode(byteArrayOf(), 184) + AdEventState.placementId + "]")

        // 按事件状态的序号分发
        when (result.status.ordinal) {
            // Relies on the status enum's declaration order: ordinals 1 and 3 both reach
            // onLoadSuccess, and unlisted ordinals do nothing.
            0 -> callback.onLoadStart()
            1 -> callback.onLoadSuccess()
            2 -> callback.onLoadFailed()
            3 -> callback.onLoadSuccess()
            4 -> callback.onClick()
            5 -> callback.onShow()
            6 -> callback.onClose()
            7 -> callback.onError(StringDecoder.decodeString(byteArrayOf(), 235))
        }
    }
}

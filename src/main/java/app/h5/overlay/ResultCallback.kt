/*
 * Receives an ad result, logs it with a label decoded from bytes, and reports selected outcomes to
 * the listener's webDraw using its two stored strings.
 */
package app.h5.overlay

import android.widget.FrameLayout
import app.ad.session.model.AdResult
import app.ad.model2.AdRequest
import app.media.model2.Sink
import d.zay.webdraw.WebDrawActivity

class ResultCallback<T>(
    val placementId: String,
    val pageKey: String,
    val request: WebDrawActivity.WebDrawListener,
    layout: FrameLayout
) : Sink<AdResult<AdRequest>> {
    override fun accept(value: AdResult<AdRequest>) {
        val adResult = value
        val logger = request.logger
        val builder = StringBuilder()
        // xor-chained byte decoding
        val bytes = byteArrayOf()
        // Works from the end: each byte is xored with the one before it, then the first byte is
        // xored with 45.
        var index = 14
        while (index >= 1) {
            val previous = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
            index = previous
        }
        bytes[0] = (45 xor bytes[0].toInt()).toByte()
        logger.debug(
            builder.append(String(bytes, Charsets.UTF_8)).append(':').append(adResult).toString()
        )
        // Only status ordinal 3 (reported as 0) and ordinal 7 (reported as 1) reach webDraw; every
        // other status is only logged.
        when (adResult.status.ordinal) {
            3 -> {
                request.webDraw.returnAdResult(placementId, 0, pageKey)
            }
            7 -> {
                request.webDraw.returnAdResult(placementId, 1, pageKey)
            }
        }
    }
}

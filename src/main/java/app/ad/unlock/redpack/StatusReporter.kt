/*
 * Stateless singleton that logs COMPLETE and CLICK statuses through EventDispatcher.logEvent, with
 * no flow path param. Other statuses and null are ignored.
 */
package app.ad.unlock.redpack

import com.vellafen.api.biz.ad.entity.ad.AdStatus

import app.media.model2.ValueConsumer
import app.proxy.startup.EventDispatcher

internal object StatusReporter : ValueConsumer<AdStatus> {

    override fun accept(status: AdStatus?) {
        when (status) {
            AdStatus.COMPLETE ->
                EventDispatcher.logEvent(
                    decodeChained(byteArrayOf(), 14, 157)
                )
            AdStatus.CLICK ->
                EventDispatcher.logEvent(
                    decodeChained(byteArrayOf(), 15, 248)
                )
            else -> {}
        }
    }
}

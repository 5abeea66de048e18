/*
 * Forwards ad status changes to EventDispatcher, tagging each event with the param of the flow
 * path given at construction. COMPLETE and CLOSE each dispatch one event and CLICK dispatches
 * three. Any other status, including null, is ignored.
 */
package app.ad.unlock.redpack

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath

import app.media.model2.ValueConsumer
import app.proxy.startup.EventDispatcher
import app.ui.report.ClickEvents

internal class PathStatusConsumer(private val path: FlowPath) : ValueConsumer<AdStatus> {

    override fun accept(status: AdStatus?) {
        when (status) {
            AdStatus.COMPLETE -> {
                EventDispatcher.dispatch(
                    decodeChained(byteArrayOf(), 11, 50),
                    path.param
                )
            }
            // One click is reported as three separate events, primary, secondary and summary, each
            // carrying the same path param.
            AdStatus.CLICK -> {
                EventDispatcher.dispatch(
                    ClickEvents.primaryClickEvent(), path.param
                )
                EventDispatcher.dispatch(
                    ClickEvents.secondaryClickEvent(), path.param
                )
                EventDispatcher.dispatch(
                    ClickEvents.summaryClickEvent(), path.param
                )
            }
            AdStatus.CLOSE -> {
                EventDispatcher.dispatch(
                    decodeChained(byteArrayOf(), 18, 202),
                    path.param
                )
            }
            else -> {}
        }
    }
}

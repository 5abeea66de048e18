/*
 * Receives ad status updates and discards each one, since accept does nothing.
 */
package app.landing.content

import app.media.model2.Sink
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 接收广告状态，不做处理
 */
object AdStatusConsumer : Sink<AdStatus> {
    override fun accept(status: AdStatus) {

    }
}

/*
 * Sink for ad status updates whose accept ignores every value.
 */
package app.landing.envelope

import app.media.model2.Sink
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusConsumer : Sink<AdStatus> {
    override fun accept(data: AdStatus) {
    }
}

/*
 * A Sink for AdStatus values whose accept ignores every result.
 */
package app.landing.content

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.media.model2.Sink

object AdStatusConsumer2: Sink<AdStatus> {
    override fun accept(result: AdStatus) {

    }
}

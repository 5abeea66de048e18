/*
 * Default AdStatus sink that ignores each status it receives.
 */
package app.ads.flow

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.media.model2.Sink

object AdStatusNoOpConsumer : Sink<AdStatus> {
    override fun accept(it: AdStatus) {
    }
}

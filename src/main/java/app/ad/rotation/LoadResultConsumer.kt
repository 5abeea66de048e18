/*
 * Prepares each incoming ad request by setting a new native ad view holder as its fallback and
 * adding the view model's scene and source as a parameter.
 */
package app.ad.rotation

import ads.nativead.holder.NativeAdViewHolder
import app.ad.model2.AdRequest
import app.media.model2.Sink

class LoadResultConsumer<T>(
    val controller: PhraseViewModel
) : Sink<T> {
    override fun accept(value: T) {
        val request: AdRequest = value as AdRequest
        request.fallback = NativeAdViewHolder()
        request.putParam(controller.request.scene, controller.request.source)
    }
}

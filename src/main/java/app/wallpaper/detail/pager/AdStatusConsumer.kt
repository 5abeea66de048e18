/*
 * Sink that casts each value to AdStatus and runs the callback only for a non-null status whose
 * ordinal is 6.
 */
package app.wallpaper.detail.pager

import app.media.model2.Sink
import com.vellafen.api.biz.ad.entity.ad.AdStatus

internal class AdStatusConsumer<T>(@JvmField val callback : () -> Unit) : Sink<T> {
    override fun accept(status : T) {
        val adStatus = status as AdStatus?
        if (adStatus != null && adStatus.ordinal == 6) {
            callback.invoke()
        }
    }
}

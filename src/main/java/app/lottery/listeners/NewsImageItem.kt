/*
 * Forwards each AdStatus unchanged to the callback given as next.
 */
package app.lottery.listeners

import com.vellafen.api.biz.ad.entity.ad.AdStatus

class NewsImageItem(private val next: (AdStatus) -> Unit) : (AdStatus) -> Unit {

    override fun invoke(status: AdStatus) {
        next.invoke(status)
    }

}

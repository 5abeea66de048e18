/*
 * Singleton usable directly wherever an (AdStatus) -> Unit ad show callback is expected.
 */
package app.wallpaper.adapter

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdShowHandler : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {

    }
}

/*
 * Runs the given callback when an accepted AdStatus is non-null and its enum ordinal is 6; any
 * other status is ignored.
 */
package app.changebg.edit.action

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.media.model2.oOOOoOOO

class AdStatusListener<T>(val callback: () -> Unit) : oOOOoOOO<AdStatus> {
    override fun accept(adStatus: AdStatus?) {
        if (adStatus != null && adStatus.ordinal == 6) {
            callback.invoke()
        }
    }
}

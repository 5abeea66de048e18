package ad.dialog

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusCallback2 : Function1<AdStatus, Unit> {
    override fun invoke(status: AdStatus) {
        // The status is only read; no state is acted on here.
        status.ordinal
    }

}

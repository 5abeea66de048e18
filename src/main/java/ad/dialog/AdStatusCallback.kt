package ad.dialog

import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * @desc: 回调函数
 */
object AdStatusCallback : (AdStatus) -> Unit {



    /**
     * @desc  广告 回调
     */
    override  fun invoke(adStatus: AdStatus) {
        // 仅读取状态，不做处理
        adStatus.ordinal
    }
}

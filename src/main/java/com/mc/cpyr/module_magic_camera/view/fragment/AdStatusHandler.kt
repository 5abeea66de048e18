/*
 * Callback that takes an AdStatus and deliberately leaves it unhandled.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

import com.vellafen.api.biz.ad.entity.ad.AdStatus

internal object AdStatusHandler : (AdStatus) -> Unit {

    override fun invoke(p1: AdStatus) {
        // 广告状态在此不做处理
        p1.ordinal
    }
}

/*
 * Builds the AMap option that RxLocation applies: a single high-accuracy fix with an address
 * lookup, no GPS-first wait and a six-second network timeout.
 */
package com.dn.wc.base.location

import com.amap.api.location.AMapLocationClientOption

@Suppress("unused", "ClassName")
internal object LocationOptionFactory : () -> AMapLocationClientOption {
    override fun invoke(): AMapLocationClientOption {
        val option = AMapLocationClientOption()
        option.run {
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            isGpsFirst = false
            httpTimeOut = 6000L
            interval = 2000L
            isNeedAddress = true
            isOnceLocation = true
            isOnceLocationLatest = false
            // This is a static setter, so the HTTP protocol applies to the whole location library
            // and not just to this option object.
            AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP)

            isSensorEnable = false
            isMockEnable = true
            isWifiScan = true
            isLocationCacheEnable = true
            geoLanguage = AMapLocationClientOption.GeoLanguage.DEFAULT
        }
        return option
    }
}

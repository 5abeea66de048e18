/*
 * Supplies a new AMap location client bound to the application context that RxLocation holds.
 */
package com.dn.wc.base.location

import com.amap.api.location.AMapLocationClient

@Suppress("unused", "ClassName")
internal object LocationClientFactory : () -> AMapLocationClient {
    override fun invoke(): AMapLocationClient = AMapLocationClient(RxLocation.application.applicationContext)
}

/*
 * Sets up location once, on first access to the object. It takes the application, marks the AMap
 * privacy notice as shown and agreed, then creates the location client through
 * LocationClientFactory. Finally it applies the option from LocationOptionFactory to that client.
 */
package com.dn.wc.base.location

import android.app.Application
import android.location.Location
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.app.base.di.component.holder.baseAppComponent
import com.app.common.location.amap.client.holder.LocationClientHolder
import com.core.util.ext.delegate.lazy.lazyFactory

@Suppress("MemberVisibilityCanBePrivate")
object RxLocation {

    class NoLocationException(msg: String?, e: Throwable?) : Exception(msg, e)

    /**
     * This is declared before init, so it is already set when LocationClientFactory reads it while
     * the client is built.
     */
    val application: Application = baseAppComponent.application()

    val emptyLocation: Location = Location("none")

    private val locationClientHolder: LocationClientHolder = LocationClientHolder.instance

    private val clientLazy = lazyFactory(LocationClientFactory)
    private val optionLazy = lazyFactory(LocationOptionFactory)

    init {
        AMapLocationClient.updatePrivacyShow(application, true, true);
        AMapLocationClient.updatePrivacyAgree(application, true);
        val locationClient = clientLazy.value
        locationClient.setLocationOption(optionLazy.value)
    }
}

/*
 * Turns AdStatus values pushed into the Sink into three callbacks. Implementers write only the
 * callbacks, and accept does the dispatch.
 */
package com.app.feature.ads.dialog.launcher

import app.media.model2.Sink
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * Listens to an ad page launched by AdLauncher: shown, failed to show, closed.
 */
interface AdListener : Sink<AdStatus> {

    fun onAdShowed()

    fun onAdFailedToShow(message: String?)

    fun onAdClosed()

    override fun accept(status: AdStatus) {
        // Any status other than these four is dropped without a callback.
        when (status) {
            AdStatus.SHOW_SUCCESS -> onAdShowed()
            // Both failure statuses reach the same callback, and the message is the constant's
            // name, such as "SHOW_FAIL".
            AdStatus.ERROR, AdStatus.SHOW_FAIL -> onAdFailedToShow(status.name)
            AdStatus.CLOSE -> onAdClosed()
            else -> {}
        }
    }
}

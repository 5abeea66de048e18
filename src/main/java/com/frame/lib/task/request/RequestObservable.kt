/*
 * Each subscription makes a fresh submit call through ApiClient with the config's key and value,
 * and that call's events go straight to the observer.
 */
package com.frame.lib.task.request

import app.network.remote.api.service.reward.client.ApiClient
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/** Sends [config] to the back end when subscribed and emits its reply. */
class RequestObservable(val config: RequestConfig) : Observable<Any>() {

    override fun subscribeActual(observer: Observer<in Any>) {
        ApiClient.service().submit(config.key, config.value).subscribe(observer)
    }
}

/*
 * request reads the JSON kept in MMKV under the key and parses it into a LotteryInfo with the
 * app's shared Gson. The work is deferred until subscription and then runs on the IO scheduler.
 * getInstance hands out one instance, made on first use.
 */
package com.frame.core.lib.network.api.request

import app.base.component.AppComponentHolder
import app.cache.MmkvStore
import com.mc.cpyr.module_lottery.mvvm.bean.LotteryInfo
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

class RequestManager private constructor() {

    /** The lottery state kept under [key]; a fresh one when none is kept yet. */
    fun request(key: String): Observable<LotteryInfo> = Observable.fromCallable {
        val json = MmkvStore.instance.mmkv.decodeString(key)
        // A missing key, read as null, and an empty string both give a new default LotteryInfo
        // instead of a parse.
        if (json.isNullOrEmpty()) {
            LotteryInfo()
        } else {
            AppComponentHolder.baseAppComponent.gson().fromJson(json, LotteryInfo::class.java)
        }
    }.subscribeOn(Schedulers.io())

    companion object {
        private val shared by lazy { RequestManager() }

        @JvmStatic
        fun getInstance(): RequestManager = shared
    }
}

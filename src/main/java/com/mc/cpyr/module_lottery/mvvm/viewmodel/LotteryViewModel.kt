/*
 * Holds the lottery screen's observable state as LiveData and owns the Rx subscriptions added to
 * it until the view model is cleared. syncInfo writes the current wheel state through saveInfo as
 * Gson JSON into MMKV under a fixed key. A null state writes nothing, and each save replaces the
 * one before it.
 */
package com.mc.cpyr.module_lottery.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.component.AppComponentHolder
import app.cache.MmkvStore
import app.log.DebugLogger
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.lib_common.base.ToastMessage
import com.mc.cpyr.module_lottery.mvvm.bean.LotteryInfo
import com.strings.codec.core.util.StringDecoder
import com.tools.common.util.WeightRandom
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class LotteryViewModel : BaseViewModel() {

    val logger: DebugLogger.Logger = DebugLogger.getLogger(LotteryViewModel::class.java.simpleName)

    val lotteryInfo = MutableLiveData<LotteryInfo>()

    val remainingTimes = MutableLiveData<Int>()

    val boxList = MutableLiveData<List<LotteryInfo.Box>>()

    val drawResult = MutableLiveData<WeightRandom.Item<IntRange>>()

    val toastEvent = MutableLiveData<ToastMessage>()

    private val disposables = CompositeDisposable()

    /**
     * Subscriptions added here are disposed of together in onCleared.
     */
    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /** Keeps [info] where the lottery request reads it back. */
    fun saveInfo(info: LotteryInfo?) {
        if (info != null) {
            // The state is serialized with the app's shared Gson, so readers must decode the same
            // LotteryInfo shape.
            MmkvStore.instance.mmkv.encode(
                StringDecoder.decode(byteArrayOf(), 238),
                AppComponentHolder.baseAppComponent.gson().toJson(info)
            )
        }
    }

    fun syncInfo() {
        saveInfo(lotteryInfo.value)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}

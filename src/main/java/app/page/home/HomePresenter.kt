/*
 * Keeps the red-packet pool state in listener registries and saves it as JSON through a remote
 * saveData call. refresh decides what to save: when DateUtils.isDifferentDay reports the current
 * pool's createdAt as a different day, a new default pool is saved instead. Save results are
 * observed on the Android main thread and only logged through view, so saving never changes
 * pageData.
 */
package app.page.home

import app.base.event.GoldController
import app.ui.common.DateUtils
import app.lottery.reward.model.RedPacketPool
import app.lottery.reward.model.RedPacketPool.RedPacketItem
import app.page.strings.StringTable
import core.codec.StringDecoder
import core.framework.di.AppComponentHolder
import app.log.DebugLogger as AppLog2
import app.net.api.client.remote.service.ImageFilterGroup
import core.helper.CoroutineHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import support.live.ListenerRegistry
import support.text.TextDecoder

class HomePresenter : GoldController() {
    /**
     * As a getter, this creates a new logger on every access of view.
     */
    val view: AppLog2.Logger get() = AppLog2.create(StringDecoder.decodeString(byteArrayOf(), 48))

    // 红包池
    val pageData = ListenerRegistry<RedPacketPool>()

    val pageIndex = ListenerRegistry<Int>()

    // 红包条目
    val items = ListenerRegistry<List<RedPacketItem>>()

    val resultData = ListenerRegistry<Result<Any>>()

    val repository : StringTable by CoroutineHelper.lazyValue {
        StringTable()
    }

    /**
     * Builds a new list on each call, so callers never share or mutate one default pool.
     */
    fun createDefaultPage() : RedPacketPool {
        val list = arrayListOf<RedPacketItem>()
        list.add(RedPacketItem(1,0,5,false))
        list.add(RedPacketItem(5,0,10,false))
        list.add(RedPacketItem(10,0,15,false))
        return RedPacketPool(false, 0, 0,0, list)
    }

    fun savePage(pool: RedPacketPool?) {
        // A null pool is ignored and no request is sent.
        if (pool != null) {
            val s = AppComponentHolder.baseAppComponent.gson.toJson(pool)
            // Initialises the repository before the request is sent
            repository

            addDisposable(ImageFilterGroup.instance
                .service()
                .saveData(TextDecoder.decode(byteArrayOf(), 196), s)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.info(StringDecoder.decodeString(byteArrayOf(), 64))
                }, {
                    view.error(TextDecoder.decode(byteArrayOf(), 220) + it.message)
                }))
        }
    }

    fun refresh() {

        if (DateUtils.isDifferentDay(pageData.value?.createdAt)) {
            savePage(createDefaultPage())
            return
        }
        // When pageData has no value yet, this passes null and nothing is saved.
        savePage(pageData.value)
    }
}

/*
 * Parses a JSON string into a RedPacketPool with Gson and publishes it to the presenter with its
 * closeDelay as the page index. An empty string, or a pool whose createdAt DateUtils reports as a
 * different day, is replaced by the default pool with index 30.
 */
package app.page.home

import app.ui.common.DateUtils
import app.lottery.reward.model.RedPacketPool
import core.framework.di.AppComponentHolder
import io.reactivex.rxjava3.functions.Consumer

class JsonResponseHandler<T>(val presenter: HomePresenter) : Consumer<Any> {
    override fun accept(s: Any) {
        val userData = s as String
        if (userData.isNotEmpty()) {
            val pool = AppComponentHolder.baseAppComponent.gson.run {
                val json = userData
                val type = RedPacketPool::class.java
                fromJson(json, type) as RedPacketPool
            }

            if (DateUtils.isDifferentDay(pool.createdAt)) {
                presenter.pageData.setValue(presenter.createDefaultPage())
                presenter.pageIndex.setValue(30)
            } else {
                presenter.pageData.setValue(pool)
                presenter.pageIndex.setValue(pool.closeDelay)
            }
        } else {
            presenter.pageData.setValue(presenter.createDefaultPage())
            presenter.pageIndex.setValue(30)
        }
    }
}

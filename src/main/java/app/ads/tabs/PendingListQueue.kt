/*
 * Takes a list of posts and adds it to the shared NetworkModule.listCache while holding that
 * cache's lock. Empty lists are dropped before the lock is taken. It then starts an observable
 * over the list on RxJava's io scheduler and logs each integer it emits, after a decoded prefix.
 */
package app.ads.tabs

import app.ads.support.logging.DebugLogger
import app.common.util.text.codec.StringDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 挂起列表队列
 * 关键代码-增加元素
 *
 */
object PendingListQueue : (List<PostModel>) -> Unit {
    /**
     * @param t
     */
    override fun invoke(t: List<PostModel>) {
        if (t.isEmpty()) {
            return
        }

        // Other code that synchronizes on the same cache object cannot interleave with this add.
        NetworkModule.listCache.let {
            synchronized(it) {
                it.add(t)

                if (t.isEmpty()) {
                    return
                }
                var es = ListCacheObservable(t)
                // The subscription starts inside the lock, but subscribeOn moves the emissions to
                // an io thread. So invoke returns without waiting for them, and the lock is not
                // held while they are logged.
                val observable = ObservableCreate(es).subscribeOn(Schedulers.io())
                observable.subscribeBy(
                    onNext = { integer: Int ->
                        val logger = DebugLogger.getLogger()
                        // 逐字节异或还原日志前缀
                        val bs = byteArrayOf()
                        for (i in 18 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (106 xor bs[0].toInt()).toByte()
                        logger.log(
                            String(bs, Charsets.UTF_8) + StringDecoder.decode(byteArrayOf(), 178) + integer + ']'
                        )

                    }
                )

            }

        }

    }

}

/*
 * Loads pages of feed ad data through a lazily created NativeCPUManager and turns its callbacks
 * into Rx results. Each adFetch call queues a CpuAdSingle and then asks the manager for the next
 * page. The shared listener pairs each onAdLoaded or onAdError callback with the oldest queued
 * request, first in first out. Success emits the list and completes, while failure emits a
 * BaiduAdException built from the message, code and placement id. The pairing holds only if the
 * manager answers loads in the order they were made.
 */
package cpu.feed.ad.loader

import android.content.Context
import app.base.log.core.impl.api.AppLog
import app.common.strings.codec.DecodingAppender
import app.common.text.codec.StringDecoder
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.tz.gg.zz.nfs.baidu.api.BaiduAdException
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Single
import java.util.LinkedList
import lib.text.TextDecoder

class CpuAdLoader(private val context: Context, private val placementId: String) {

    /**
     * Requests waiting for a callback, oldest first; every access is synchronized on the list
     * itself.
     */
    private val pendingRequests = LinkedList<CpuAdSingle>()
    /**
     * The manager is built on first use, which is the first adFetch, so constructing the loader
     * does not touch the SDK.
     */
    private val managerLazy = lazy { newManager() }
    private val manager by managerLazy

    /**
     * Starts at 1 and goes up after every request whatever the channel, so consecutive fetches ask
     * for pages 1, 2, 3.
     */
    private var pageIndex = 1
    var fontSize = CpuLpFontSize.EXTRA_LARGE

    private val logger
        get() = AppLog.getLogger(StringDecoder.decode(byteArrayOf(), 89))

    private val listener = object : NativeCPUManager.CPUAdListener {

        override fun onAdLoaded(list: List<IBasicCPUData>) {
            logger.info(TextDecoder.decode(byteArrayOf(), 234) + list.size)
            // Taken before the list is checked, so every load callback uses up exactly one queued
            // request.
            val single = takePendingRequest()
            // An empty page still resolves the request with an empty list rather than an error.
            if (list.isEmpty()) {
                single?.publishResult(emptyList())
                return
            }
            single?.publishResult(list)
        }

        override fun onAdError(msg: String, code: Int) {
            val builder = StringBuilder()
            DecodingAppender.appendString(byteArrayOf(), 251, builder, msg)
            DecodingAppender.appendInt(byteArrayOf(), 29, builder, code)
            val error = builder.append(TextDecoder.decode(byteArrayOf(), 183)).append(placementId).toString()

            logger.error(error)

            val single = takePendingRequest()
            if (single != null) {
                val exception = BaiduAdException(error)
                val emitter = single.emitter
                // Without a live subscriber the error is dropped, but the request has already left
                // the queue.
                if (emitter != null && !emitter.isDisposed) {
                    emitter.observer?.onError(exception)
                }
            }
        }

        override fun onExitLp() {
            logger.debug(StringDecoder.decode(byteArrayOf(), 212))
        }

        override fun onLpCustomEventCallBack(hashMap: HashMap<String, Any>) {
            logger.debug(StringDecoder.decode(byteArrayOf(), 237))
        }

        override fun onDisLikeAdClick(pos: Int, reason: String) {
            logger.debug(TextDecoder.decode(byteArrayOf(), 82))
        }

        override fun onVideoDownloadSuccess() {
            // ignore
        }

        override fun onVideoDownloadFailed() {
            logger.error(TextDecoder.decode(byteArrayOf(), 25))
        }

    }

    init {
        logger.debug(TextDecoder.decode(byteArrayOf(), 250) + placementId + ")")
    }

    // Queues a request, asks the manager for the next page of the channel and completes with the loaded list.
    fun adFetch(channelId: Int): Single<List<IBasicCPUData>> = Single.defer {
        // The deferred body runs only when the Single is subscribed, so nothing is queued or
        // loaded before that.
        val single = CpuAdSingle()
        synchronized(pendingRequests) {
            pendingRequests.add(single)
        }
        // cache lets the eager subscription below and the caller's later one share a single
        // upstream subscription and result.
        val result = single.firstOrError().cache()
        // Subscribing now sets the emitter before loadAd can answer; otherwise publishResult would
        // find no emitter and the result would be lost. Errors are ignored here because the caller
        // receives them through result.
        result.subscribe({}, {})
        manager.loadAd(pageIndex++, channelId, true)
        result
    }

    // Removes and returns the oldest waiting request, or null when none is queued.
    private fun takePendingRequest(): CpuAdSingle? {
        var ret: CpuAdSingle? = null
        synchronized(pendingRequests) {
            try {
                // poll returns null when the queue is empty.
                ret = pendingRequests.poll()
            } catch (e: Exception) {
                // ignore
            }
        }
        if (ret == null) {
            logger.warn(StringDecoder.decode(byteArrayOf(), 157))
        }
        return ret
    }

    private fun newManager(): NativeCPUManager {
        val manager = NativeCPUManager(context, placementId, listener)
        // Runs once, right after the lazy manager is built, and turns on device ID and app list
        // access for the SDK.
        MobadsPermissionSettings.setPermissionReadDeviceID(true)
        MobadsPermissionSettings.setPermissionAppList(true)
        return manager
    }

    /**
     * Emits at most one list and keeps the emitter of its latest subscriber.
     */
    class CpuAdSingle : Observable<List<IBasicCPUData>>() {
        var emitter: CpuAdEmitter? = null
        /**
         * Does nothing if there is no subscriber yet or it was disposed.
         */
        fun publishResult(list: List<IBasicCPUData>) {
            val e = emitter
            if (e != null && !e.isDisposed) {
                e.observer?.apply {
                    onNext(list)
                    onComplete()
                }
            }
        }

        override fun subscribeActual(observer: Observer<in List<IBasicCPUData>>) {
            val e = CpuAdEmitter(observer)
            observer.onSubscribe(e)
            emitter = e
        }

        /**
         * Disposing only sets the flag that publishResult and onAdError check, because onDispose
         * and run do nothing.
         */
        inner class CpuAdEmitter(
                val observer: Observer<in List<IBasicCPUData>>
        ) : MainThreadDisposable(), Runnable {

            override fun onDispose() {
                // ignore
            }

            override fun run() {
                // ignore
            }

        }

    }

}

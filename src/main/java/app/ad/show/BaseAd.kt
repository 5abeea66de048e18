/*
 * Base lifecycle for an ad. It keeps the creation time, a set of atomic state flags, and
 * notifyStatus, which wraps each status in a LifecycleNotifier and makes sure accept(true) runs on
 * the main thread.
 */
package app.ad.show

import android.os.Handler
import android.os.Looper
import com.vellafen.apiimpl.ad.entity.AdStatus
import java.util.concurrent.atomic.AtomicBoolean
import lib.text.TextDecoder

/**
 * 广告生命周期基础类，管理广告各状态
 */
abstract class BaseAd : AdComponent() {
    val mainHandler = Handler(Looper.getMainLooper()) // 主线程处理器
    val createTime = System.currentTimeMillis() // 广告创建时间（毫秒）

    // ========== 状态管理 ==========
    val isLoading = AtomicBoolean(false)
    val isDisplayed = AtomicBoolean(false)
    val isLoaded = AtomicBoolean(false)
    val isReported = AtomicBoolean(false)
    var isClosed = AtomicBoolean(false)
    var isExpired = AtomicBoolean(false)
    var isDestroy = AtomicBoolean(false)
    var isCancelled = AtomicBoolean(false)
    var isClicked = AtomicBoolean(false)

    /**
     * Milliseconds since construction. For example, created at 1000 and read at 4500 gives 3500.
     */
    fun getElapsedTime(): Long {
        return System.currentTimeMillis() - createTime
    }

    /**
     * 通知状态变更
     */
    fun notifyStatus(status: AdStatus, result: String = "") {
        val notifier = LifecycleNotifier(status, this, result)
        // On the main thread, the notifier runs immediately, in order with the caller. Otherwise
        // it is posted and runs later on the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            notifier.accept(true)
        } else {
            mainHandler.post { notifier.accept(true) }
        }
    }

    /**
     * 记录状态变更日志
     */
    open fun logStatus(status: AdStatus, result: String) {
        // 子类可重写实现
    }

    companion object {
        private val TAG = TextDecoder.decode(byteArrayOf(), 150)
    }
}

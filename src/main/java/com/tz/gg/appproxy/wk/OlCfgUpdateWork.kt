/*
 * Refreshes online configuration in the background under WorkManager. startWork hands a completer
 * to a coroutine on the IO dispatcher. doRealWork checks the stored fetch time and status in
 * OnlinePersistence, may call SessionManager.update(false), then reports success and queues the
 * next run through WorkScheduler. A status matching one decoded value uses a four-hour age limit;
 * otherwise a missing session or a one-hour age triggers the update.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.logging.debug.core.output.base.DebugLogger
import app.proxy.startup.AppProxy
import app.config.online.OnlinePersistence
import app.config.online.SessionManager
import app.work.scheduler.WorkScheduler
import app.text.prefix.core.PrefixStringDecoder
import app.text.xor.core.impl.XorStringDecoder
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import lib.strings.StringDecoder

class OlCfgUpdateWork(appContext: Context, workerParams: WorkerParameters) :
    ListenableWorker(appContext, workerParams) {

    companion object {
        /**
         * Built once when the companion initializes; it also labels the future in startWork and
         * feeds the loggerName decode.
         */
        val logTag: String = run {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 132).toByte()
            String(bytes, Charsets.UTF_8)
        }

        private val loggerName: String =
            PrefixStringDecoder.decodeInto(byteArrayOf(), 199, StringBuilder(), logTag)

        /**
         * Looks the logger up on every call instead of caching it.
         */
        private fun getPrefs(): DebugLogger.Logger =
            DebugLogger.getLogger(loggerName)

        /**
         * 60 minutes is 3,600,000 ms and 4 hours is 14,400,000 ms; both are compared with the
         * millisecond age computed in doRealWork.
         */
        private val refreshIntervalMillis = TimeUnit.MINUTES.toMillis(60)
        private val staleThresholdMillis = TimeUnit.HOURS.toMillis(4)
    }

    /**
     * The coroutine starts inside the getFuture callback, so the returned future stays pending
     * until doRealWork calls completer.set; the lambda's return value only serves as the future's
     * debug label.
     */
    override fun startWork(): ListenableFuture<Result> {
        val deferred = CallbackToFutureAdapter.getFuture<Result> { completer ->
            GlobalScope.launch(Dispatchers.IO) { doRealWork(completer) }
            logTag
        }
        return deferred
    }

    private suspend fun doRealWork(completer: CallbackToFutureAdapter.Completer<Result>) {
        getPrefs().debug(
            run {
                val bytes = byteArrayOf()
                if (bytes.isNotEmpty()) for (i in 16 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 200).toByte()
                String(bytes, Charsets.UTF_8)
            }
        )

        // Without an initialized AppProxy nothing is checked or updated, yet the work still
        // reports success and reschedules.
        if (AppProxy.initialized) {
            val respM = OnlinePersistence.getRespAt()
            // abs makes a stored time in the future count by its distance too, so a timestamp one
            // hour ahead gives 3,600,000 ms.
            val elapsed = abs(System.currentTimeMillis() - respM)
            val lastMd5 = OnlinePersistence.getRespStatus()

            // Example with an age of 2 hours (7,200,000 ms): a matching status keeps the current
            // config because the age is under 14,400,000 ms, while any other status with a live
            // session updates because the age exceeds 3,600,000 ms.
            val shouldUpdate = if (lastMd5 == XorStringDecoder.decode(byteArrayOf(), 236)) {
                if (elapsed >= staleThresholdMillis) {
                    true
                } else {
                    getPrefs().info(
                        XorStringDecoder.decode(byteArrayOf(), 186) + elapsed +
                            XorStringDecoder.decode(byteArrayOf(), 96) + staleThresholdMillis + ")"
                    )
                    false
                }
            } else {
                // 会话为空，或距离上次拉取已满刷新间隔时才更新
                if (SessionManager.session == null) {
                    true
                } else if (elapsed >= refreshIntervalMillis) {
                    true
                } else {
                    getPrefs().info(
                        XorStringDecoder.decode(byteArrayOf(), 223) +
                            run {
                                val bytes = byteArrayOf()
                                if (bytes.isNotEmpty()) for (i in 7 downTo 1) {
                                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                                }
                                if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 213).toByte()
                                String(bytes, Charsets.UTF_8)
                            } +
                            StringDecoder.decode(byteArrayOf(), 90) + elapsed +
                            XorStringDecoder.decode(byteArrayOf(), 208) + refreshIntervalMillis + ')'
                    )
                    false
                }
            }

            if (shouldUpdate) {
                getPrefs().info(
                    run {
                        val bytes = byteArrayOf()
                        if (bytes.isNotEmpty()) for (i in 11 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 230).toByte()
                        String(bytes, Charsets.UTF_8)
                    }
                )

                SessionManager.update(false)
            }
        }

        // Success is reported whether or not an update ran; the next run follows 7,200 seconds
        // later.
        completer.set(Result.success())

        // 每次执行完后安排下一次
        WorkScheduler.scheduleOlCfgUpdate(delaySeconds = 2 * 3600L)
    }
}

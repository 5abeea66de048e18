/*
 * Refreshes the app proxy's configuration as a WorkManager task and schedules the next run from
 * the outcome. startWork asks the config to update, then a coroutine polls
 * AppProxy.instance.appCfgState until it reports success or failure or the retries run out. The
 * future always completes with success; only the delay before the next run differs.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import ads.loader.impl.AdSession2
import app.proxy.startup.AppProxy
import app.work.scheduler.WorkScheduler
import com.google.common.util.concurrent.ListenableFuture
import com.log.core.api.impl.logging.AppLog2
import app.text.helpers.StringHelpers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import text.codec.StringDecoder

class SdkConfigUpdateWork(context: Context, params: WorkerParameters) : ListenableWorker(context, params) {

    companion object {
        @JvmField
        val workName: String = xorDecode(byteArrayOf(), 118)

        @JvmField
        val logTag: String = StringHelpers.decodeAppend(byteArrayOf(), 231, StringBuilder(), workName)

        /**
         * A getter, so the logger is looked up on each use rather than stored.
         */
        private val log
            get() = AppLog2.getLogger(logTag)

        // Undoes the chained XOR of an encoded string constant
        private fun xorDecode(bytes: ByteArray, key: Int): String {
            // Runs from the end so each byte is XORed with its still-encoded predecessor; the
            // first byte then takes the key.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor key).toByte()
            return String(bytes, Charsets.UTF_8)
        }
    }

    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture<Result> { completer ->
            if (AppProxy.initialized) {
                AppProxy.instance.logger.info(xorDecode(byteArrayOf(), 174))
                AppProxy.config.update()
            }

            GlobalScope.launch {
                delay(10_000L)

                // 0 = success, 1 = failure, -1 = not decided yet
                var state = -1
                // After 10 undecided checks, one second apart, the count reaches 0 and the loop
                // breaks with state still -1.
                var retryCount = 10

                delay(1000L)
                // The loop also ends if WorkManager stops the worker, keeping the last state read.
                while (isActive && !isStopped) {
                    val appCfgState = AppProxy.instance.appCfgState

                    state = when {
                        appCfgState.isFailure -> 1
                        appCfgState.isSuccess -> 0
                        else -> -1
                    }

                    if (state == -1) {
                        if (--retryCount > 0) {
                            delay(1000L)
                            continue
                        } else {
                            break
                        }
                    } else {
                        break
                    }
                }

                log.debug(StringDecoder.decode(byteArrayOf(), 26) + retryCount)

                // Any other state, including -1 after the retries, still reports success, so
                // WorkManager does not retry; the next run is scheduled here instead.
                if (state == 0) {
                    completer.set(Result.success())

                    log.info(xorDecode(byteArrayOf(), 22))
                    WorkScheduler.scheduleSdkConfigUpdate(1 * 60 * 60L)
                } else {
                    completer.set(Result.success())

                    log.warn("${xorDecode(byteArrayOf(), 134)}${StringDecoder.decode(byteArrayOf(), 24)}$state)")

                    val splashAd = AdSession2.instance.splashAd
                    // With a splash ad the chain gives 30 * 60 = 1800, otherwise 15; the .5f only
                    // makes the first step non-null.
                    WorkScheduler.scheduleSdkConfigUpdate((splashAd?.let { .5f })?.let { 30 * 60L } ?: 15L)
                }
            }
        }
    }

    override fun onStopped() = Unit
}

/*
 * Declares the WorkManager worker that hands its run to AliveTaskResolver. It holds the names the
 * resolver shares: storeName serves as the log tag and the future label, and recordKey serves as
 * the RecordStore key. Both strings are rebuilt from byte arrays in the companion's init block
 * when the class loads.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import core.support.lib.kit.log.tagged.LogFactory

class AppAliveWork(
    context: Context,
    params: WorkerParameters
) : ListenableWorker(context, params) {

    /**
     * The future completes only when the resolver's coroutine calls the completer.
     */
    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture(AliveTaskResolver)
    }
    companion object {
        @JvmField
        val storeName: String

        /**
         * Builds a tagged logger from storeName on every access.
         */
        val logger get() = LogFactory.tag(storeName)

        // 存储最后一次拉起应用保活任务的时间戳的key
        @JvmField
        val recordKey: String

        init {
            // each string is kept xor-chained and decoded once when the class loads
            val bytes = byteArrayOf()
            // Walks from the end, so each byte is XORed with its predecessor while that one is
            // still in stored form; the first byte then takes a fixed constant instead.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (245.toByte().toInt() xor bytes[0].toInt()).toByte()
            storeName = String(bytes, Charsets.UTF_8)
            val keyBytes = byteArrayOf()
            for (i in keyBytes.size - 1 downTo 1) {
                keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
            }
            // The key starts from a different constant than storeName.
            keyBytes[0] = (76.toByte().toInt() xor keyBytes[0].toInt()).toByte()
            recordKey = String(keyBytes, Charsets.UTF_8)
        }
    }
}

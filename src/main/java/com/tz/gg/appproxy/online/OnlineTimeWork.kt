/*
 * Runs as a WorkManager job that fetches network time and drops registered listeners whose isValid
 * check passes for that time. enqueue schedules one unique delayed request, and reschedule calls
 * it again while listeners remain, so the job repeats until the shared ListenerRegistry map is
 * empty.
 */
package com.tz.gg.appproxy.online

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import app.base.common.support.component.registry.ComponentRegistry
import app.base.common.support.log.AppLog2
import app.proxy.startup.core.time.ListenerRegistry
import app.proxy.startup.core.time.NetworkTimeSync
import app.text.codec.core.internal.StringDecoder
import java.util.concurrent.TimeUnit

class OnlineTimeWork(context: Context, parameters: WorkerParameters) :
    Worker(context, parameters) {

    companion object {
        @JvmField
        val uniqueWorkName = StringDecoder.decode(byteArrayOf(), 96)
        /**
         * REPLACE cancels any pending request under the same name, so at most one delayed run is
         * queued and each call restarts the delay.
         */
        fun enqueue(context: Context, seconds: Long) {
            val request = OneTimeWorkRequest.Builder(OnlineTimeWork::class.java)
                .setInitialDelay(seconds, TimeUnit.SECONDS)
                .build()
            WorkManagerImpl.getInstance(context)
                .enqueueUniqueWork(uniqueWorkName, ExistingWorkPolicy.REPLACE, request)
        }
    }

    // Removes the listeners that match the given time; runs again in 30 seconds while any remain.
    fun reschedule(time: Long) {
        // Matching tags are gathered first and removed afterwards, so the key view is not changed
        // while it is being iterated.
        val tags = ArrayList<String>()
        val invalidate = ListenerRegistry.listeners.keys
        for (tag in invalidate) {
            // A tag whose listener lookup gives null compares unequal to true and is not removed.
            if (ListenerRegistry.listeners[tag]?.isValid(time) == true) {
                tags.add(tag)
            }
        }
        tags.forEach {
            ListenerRegistry.listeners.remove(it)
        }
        if (ListenerRegistry.listeners.isEmpty()) {
            AppLog2.DebugLogger.info(uniqueWorkName, StringDecoder.decode(byteArrayOf(), 3))
        } else {
            enqueue(ComponentRegistry.baseAppComponent.application, 30)
        }
    }

    override fun doWork(): Result {
        try {
            reschedule(NetworkTimeSync.fetchNetworkTime())
        } catch (e: Exception) {
            e.printStackTrace()
            AppLog2.DebugLogger.error(
                uniqueWorkName,
                StringDecoder.decode(byteArrayOf(), 227) + e
            )
        }
        // Success is returned even after a failure, so WorkManager does not retry; a failed fetch
        // also skips reschedule, ending the cycle.
        return Result.Success()
    }

}

/*
 * A WorkManager worker that, whenever it runs, asks WorkScheduler to schedule the app-alive job
 * with argument 0 and reports success.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.work.scheduler.WorkScheduler
import text.codec.StringDecoder

/** Keep-alive starter: puts the daily keep-alive run in the queue. */
class AliveStWork(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        WorkScheduler.scheduleAppAlive(0)
        return Result.success()
    }

    companion object {
        /**
         * Decoded once, when the companion is first loaded.
         */
        @JvmField
        val tag: String = StringDecoder.decode(byteArrayOf(), 57)
    }
}

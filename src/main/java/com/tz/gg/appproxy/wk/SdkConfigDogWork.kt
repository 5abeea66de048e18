/*
 * A WorkManager worker that schedules an SDK config update with argument 0 only while AppProxy's
 * config state is not a success.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.proxy.startup.AppProxy
import app.work.scheduler.WorkScheduler
import text.codec.StringDecoder

/** Watchdog of the SDK config: starts the SDK-config refresh again while the config has not loaded. */
class SdkConfigDogWork(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        if (!AppProxy.appCfgState.isSuccess) {
            WorkScheduler.scheduleSdkConfigUpdate(0)
        }
        // Reports success either way, so WorkManager does not retry this run.
        return Result.success()
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), 163)
    }
}

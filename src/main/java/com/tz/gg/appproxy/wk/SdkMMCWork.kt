/*
 * WorkManager job that updates AppProxy's config when AppProxy is initialized and otherwise does
 * nothing; either way it returns success, so WorkManager never retries it.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.proxy.startup.AppProxy

/** Refreshes the SDK config once, when the app proxy has started. */
class SdkMMCWork(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        if (AppProxy.initialized) {
            AppProxy.config.update()
        }
        return Result.success()
    }
}

/*
 * Runs a self-renewing background check for a FlagStore subclass through WorkManager, with one
 * unique work chain per class name. schedule enqueues a one-shot ProxyWorker request keyed by the
 * class name, and cancel removes the pending work under that same name. doWork turns a string from
 * its input data into a FlagStore instance, waits for its active state and records it on the
 * store. While the store still reports active, the finally block queues the next run, so the chain
 * continues until the store turns inactive or cancel is called.
 */
package com.vellafen.api.manager.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.files.AppLogger
import app.files.util.AppContext
import app.logging.core.DpLogger
import app.monitor.api.flags.FlagStore
import java.util.concurrent.TimeUnit

/**
 * As a CoroutineWorker, doWork is a suspend function, so awaitActive can suspend without blocking
 * a worker thread.
 */
class ProxyWorker(context: Context, parameters: WorkerParameters) :
    CoroutineWorker(context, parameters) {

    companion object {

        // Resolves two string constants when the class loads; the results are not used.
        init {
            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 233)
            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 157)
        }

        // cancel
        fun <T : FlagStore> cancel(flagStore: Class<T>) {
            val name = flagStore.name

            DpLogger.log(
                oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 202),
                oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 228) + name
            )
            // The unique work name is the class's full name, the same one schedule uses, so this
            // removes the pending run for that class.
            WorkManager.getInstance(AppContext.requireApplication)
                .cancelUniqueWork(name)
        }


        // schedule
        fun <T : FlagStore> schedule(
            _class: Class<T>,
            delayTime: Long,
        ) {
            // An empty Constraints object places no network, charging or idle conditions on the
            // run.
            val constraints = Constraints.Builder().build()

            // With ExistingWorkPolicy.REPLACE below, each class has at most one queued request,
            // and a newer call supersedes the older one.
            val name = _class.name

            DpLogger.log(
                oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 199),
                oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 14) + name +
                    oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 26) + delayTime
            )

            // The input data carries the class name so that doWork can rebuild the store by
            // reflection.
            val data = Data.Builder()
                .putString(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 8), name)
                .build()

            // create request
            val request = OneTimeWorkRequest.Builder(ProxyWorker::class.java)
                .setConstraints(constraints)
                .setInitialDelay(delayTime, TimeUnit.MILLISECONDS)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000, TimeUnit.SECONDS)
                .setInputData(data)
                .build()

            // schedule
            WorkManager.getInstance(AppContext.requireApplication)
                .enqueueUniqueWork(
                    name,
                    ExistingWorkPolicy.REPLACE,
                    request
                )
        }

    }

    override suspend fun doWork(): Result {
        // result stays null if anything throws, and the final return turns that into failure.
        var result: Result? = null
        var flagStore: FlagStore? = null
        try {

            // get class name
            val className = inputData.getString(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 251))

            // Input with a missing or empty string fails at once and is never rescheduled, because
            // flagStore is still null.
            if (className.isNullOrEmpty()) {
                DpLogger.log(
                    oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 116),
                    oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 11)
                )
                return Result.failure()
            }

            // An unknown class makes Class.forName throw, which the catch below handles.
            val clazz = Class.forName(className)
            if (!FlagStore::class.java.isAssignableFrom(clazz)) {
                AppLogger.log(
                    oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 26),
                    oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 68) + clazz +
                        oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 97)
                )
                return Result.failure()
            }

            // newInstance needs an accessible no-argument constructor, and any exception it raises
            // also reaches the catch.
            flagStore = clazz.newInstance() as? FlagStore
            if (flagStore == null) {
                DpLogger.log(
                    oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 94),
                    oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 103)
                )
                return Result.failure()
            }

            val active = flagStore.awaitActive()
            AppLogger.log(
                oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 52),
                oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 77) + active
            )
            flagStore.setActive(active)
            // An active store yields success and an inactive one yields failure, so doWork never
            // returns retry.
            result = if (active) Result.success() else Result.failure()

        } catch (throwable: Throwable) {
            // Every Throwable is swallowed here, and control still passes through finally before
            // the method returns.
            throwable.printStackTrace()
        } finally {
            // schedule
            if (flagStore != null && flagStore.isActive()) {
                // The next delay is delayFor applied to the success level plus 1 ms; for example,
                // if delayFor returns 60000, the next run is queued 60001 ms later.
                val delayLevel = flagStore.levelFor(success = true)
                schedule(
                    flagStore.javaClass,
                    flagStore.delayFor(delayLevel) + 1,
                )
            }
        }
        // Early returns inside try also pass through finally, so a store that is active can still
        // be rescheduled even when this run failed.
        return result ?: Result.failure()

    }


}

/*
 * Enqueues several one-time background jobs through WorkManager, each under a unique work name
 * with REPLACE, so a new call cancels and supersedes any pending or running instance of that job.
 * Each schedule method returns at once when isDisabled is set. Otherwise it gets its request from
 * buildWorkRequest, enqueues it and logs the delay. scheduleAliveSt instead queries the existing
 * unique work first and leaves the decision to ReenqueueRunnable, which runs on an IO-backed
 * executor. formatDateTime is a standalone helper that turns a Calendar into text.
 */
package app.work.scheduler

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.tz.gg.appproxy.wk.AliveStWork
import com.tz.gg.appproxy.wk.AppAliveWork
import com.tz.gg.appproxy.wk.OlCfgUpdateWork
import com.tz.gg.appproxy.wk.SdkConfigDogWork
import com.tz.gg.appproxy.wk.SdkConfigUpdateWork
import com.tz.gg.appproxy.wk.SdkMMCWork

import java.util.Calendar
import java.util.concurrent.TimeUnit

import com.app.proxy.concurrent.SchedulerExecutor
import app.proxy.startup.AppProxy
import com.base.kit.app.component.registry.AppComponentHolder

object WorkScheduler {
    /**
     * Looked up from the component holder on every access rather than cached in the object.
     */
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.getContext()

    /**
     * When true, schedule calls neither enqueue nor log, but work already enqueued is left
     * untouched.
     */
    var isDisabled: Boolean = false

    @JvmStatic
    fun formatDateTime(calendar: Calendar): String {
        // Fields are not zero-padded, so hour 9, minute 7, second 3 prints as 9:7:3, and month
        // index 0 prints as 1.
        val year = calendar[Calendar.YEAR]
        // WARNING: Calendar.MONTH is zero based, which is not intuitive.
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DAY_OF_MONTH]
        // HOUR_OF_DAY gives 0 to 23, so the time part is in 24-hour form.
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val minute = calendar[Calendar.MINUTE]
        val second = calendar[Calendar.SECOND]
        return year.toString() + "-" + month + "-" + day + " " + hour + ":" + minute + ":" + second
    }

    /**
     * 调度Sdk配置守护
     * 当前方法与[scheduleSdkConfigUpdate]几乎一样
     */
    fun scheduleSdkConfigDog(delaySeconds: Long) {
        if (isDisabled) return
        val workRequest = buildWorkRequest(OneTimeWorkRequest.Builder(SdkConfigDogWork::class.java), delaySeconds)
        val work = workRequest.build()
        // Because of REPLACE, calling again restarts the delay from now instead of adding a second
        // job.
        WorkManager.getInstance(context).enqueueUniqueWork(SdkConfigDogWork.TAG, ExistingWorkPolicy.REPLACE, work)
        AppProxy.getInstance().logger.log(
            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 137) + delaySeconds +
                oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 203)
        )
    }

    /**
     * 查询保活任务状态, 仅在其未运行时重新调度
     */
    fun scheduleAliveSt(delaySeconds: Long) {
        if (isDisabled) return
        val workManager = WorkManager.getInstance(context)
        // The query is asynchronous, and whether to re-enqueue is decided when the listener runs,
        // not here.
        val future = workManager.getWorkInfosForUniqueWork(AliveStWork.tag)
        // isDisabled is checked only before the query, not again when the listener fires.
        future.addListener(
            ReenqueueRunnable(future, delaySeconds, workManager),
            SchedulerExecutor(kotlinx.coroutines.Dispatchers.IO)
        )
    }

    fun buildWorkRequest(
        builder: OneTimeWorkRequest.Builder,
        delaySeconds: Long
    ): OneTimeWorkRequest.Builder {
        // The same builder is changed and returned, so callers can keep chaining setters that
        // override these defaults.
        val workRequest = builder
            .setConstraints(
                Constraints.Builder().setRequiredNetworkType(
                    NetworkType.CONNECTED
                ).build()
            )
            .setBackoffCriteria(
                BackoffPolicy.LINEAR,
                15,
                TimeUnit.SECONDS
            )
        // A zero or negative delay adds no initial delay, so the job may start as soon as its
        // network constraint is met.
        if (delaySeconds > 0) {
            workRequest.setInitialDelay(delaySeconds, TimeUnit.SECONDS)
        }
        return workRequest
    }

    /**
     * 调度Sdk配置同步
     */
    fun scheduleSdkConfigUpdate(delaySeconds: Long) {
        if (isDisabled) return
        val workRequest = buildWorkRequest(OneTimeWorkRequest.Builder(SdkConfigUpdateWork::class.java), delaySeconds)
        val work = workRequest.build()
        // The unique name must stay the same across calls for REPLACE to supersede the earlier
        // request.
        WorkManager.getInstance(context).enqueueUniqueWork(
            SdkConfigUpdateWork.workName,
            ExistingWorkPolicy.REPLACE,
            work
        )
        AppProxy.getInstance().logger.info(
            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 62) + delaySeconds +
                oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 97)
        )
    }

    fun scheduleSdkMmc(delaySeconds: Long) {
        if (isDisabled) return
        val workRequest = buildWorkRequest(
            OneTimeWorkRequest.Builder(SdkMMCWork::class.java), delaySeconds
        )
        val work = workRequest.build()
        // Here the unique name comes from a call rather than a constant, and it must return the
        // same value each time for REPLACE to take effect.
        WorkManager.getInstance(context).enqueueUniqueWork(
            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 56),
            ExistingWorkPolicy.REPLACE,
            work
        )
        AppProxy.getInstance().logger.log(
            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 141) + delaySeconds +
                oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 22)
        )
    }

    fun scheduleAppAlive(delaySeconds: Long) {
        if (isDisabled) return
        val callback = WorkManager.getInstance(context)
        val workRequest = buildWorkRequest(OneTimeWorkRequest.Builder(AppAliveWork::class.java), delaySeconds).build()
        callback.enqueueUniqueWork(
            AppAliveWork.storeName,
            ExistingWorkPolicy.REPLACE,
            workRequest
        )
        AppProxy.getInstance().logger.log(
            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 136) + delaySeconds +
                oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 47)
        )
    }

    /**
     * 调度 OlCfgUpdateWork 配置更新任务
     */
    fun scheduleOlCfgUpdate(delaySeconds: Long) {
        if (isDisabled) return

        val workRequest = buildWorkRequest(OneTimeWorkRequest.Builder(OlCfgUpdateWork::class.java), delaySeconds).build()
        val callback = WorkManager.getInstance(context)
        // OlCfgUpdateWork.logTag serves as the unique work name, so it decides which earlier
        // request gets replaced.
        callback.enqueueUniqueWork(OlCfgUpdateWork.logTag, ExistingWorkPolicy.REPLACE, workRequest)
        AppProxy.getInstance().logger.log(
            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 28) + delaySeconds +
                oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 17)
        )
    }
}

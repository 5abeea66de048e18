/*
 * Re-enqueues AliveStWork once a query for its unique work has resolved, skipping this if the
 * earlier instance has not finished. It runs as the query future's listener, so future.get()
 * returns without blocking.
 */
package app.work.scheduler

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager

import com.google.common.util.concurrent.ListenableFuture

import com.tz.gg.appproxy.wk.AliveStWork

import app.proxy.startup.AppProxy

class ReenqueueRunnable(
    private val future: ListenableFuture<List<WorkInfo>>,
    private val delaySeconds: Long,
    private val manager: WorkManager
) : Runnable {

    override fun run() {
        val workInfo: WorkInfo? = try {
            // Only the first WorkInfo is checked. An empty list or any exception from the query
            // yields null, which falls through to scheduling.
            future.get()?.firstOrNull()
        } catch (e: Throwable) {
            null
        }

        // 任务尚未结束时不再重复调度
        if (workInfo != null && workInfo.state.isFinished.not()) {
            val logger = AppProxy.getInstance().logger
            logger.info(AliveStWork.tag + oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 200))
            return
        }

        // Constraints.NONE overrides the connected-network requirement that buildWorkRequest sets,
        // so this job can run offline.
        val work = WorkScheduler.buildWorkRequest(OneTimeWorkRequest.Builder(AliveStWork::class.java), delaySeconds)
            .setConstraints(Constraints.NONE)
            .build()
        manager.enqueueUniqueWork(AliveStWork.tag, ExistingWorkPolicy.REPLACE, work)
        AppProxy.getInstance().logger.log(
            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 156) +
                delaySeconds +
                oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 252)
        )
    }
}

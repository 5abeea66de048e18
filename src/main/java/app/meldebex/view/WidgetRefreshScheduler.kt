/*
 * Queues a one-off MeldeBexUpdaterWork to refresh the widget, but only while isWidgetActive is
 * set. Every request uses the same unique work name with REPLACE, so a new call replaces a request
 * that is still pending.
 */
package app.meldebex.view

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.ToolsHelper
import com.vellafen.wifispeed.widget.speed.MeldeBexUpdaterWork
import java.util.concurrent.TimeUnit

object WidgetRefreshScheduler {

    /**
     * Controls scheduling: while it is false, scheduleRefresh does nothing.
     */
    var isWidgetActive: Boolean = false

    fun scheduleRefresh(context: Context, delaySeconds: Long) {
        if (!isWidgetActive) return
        val workRequest = OneTimeWorkRequest.Builder(MeldeBexUpdaterWork::class.java).apply {
            // A delay of zero or less skips setInitialDelay, so the work is eligible to run at
            // once.
            if (delaySeconds > 0) {
                setInitialDelay(delaySeconds, TimeUnit.SECONDS)
            }
        }.build()

        WorkManager.getInstance(context)
            .enqueueUniqueWork(
                ToolsHelper.getStringTemplate(byteArrayOf(), 232),
                ExistingWorkPolicy.REPLACE,
                workRequest
            )
    }
}

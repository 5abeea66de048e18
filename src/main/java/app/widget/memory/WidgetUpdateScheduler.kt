/*
 * Queues a one-shot MemoryWidgetUpdaterWork under a single unique work name. It is gated by a flag
 * that MemoryWidgetProvider sets in onEnabled and clears in onDisabled.
 */
package app.widget.memory

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.vellafen.sceneslib.desktopTools.memory.MemoryWidgetUpdaterWork
import java.util.concurrent.TimeUnit
import oOOo0o0o.ooOo0OoO.o0oOOoOO

object WidgetUpdateScheduler {

    /**
     * Held only in memory and starts false, so schedule does nothing until the flag is set.
     */
    var enabled = false

    fun schedule(context: Context, delaySeconds: Long) {
        if (!enabled) {
            return
        }

        val request = OneTimeWorkRequest.Builder(MemoryWidgetUpdaterWork::class.java)
            .let {
                // A zero or negative delay skips setInitialDelay, so WorkManager may run the work
                // at once. For example, 30 waits at least 30 seconds.
                if (delaySeconds > 0L)
                    it.setInitialDelay(delaySeconds, TimeUnit.SECONDS)
                else
                    it
            }
            .build()

        // Replaces any pending update so only one is queued at a time
        WorkManager.getInstance(context)
            .enqueueUniqueWork(
                o0oOOoOO.oo0OOoo(byteArrayOf(), 126),
                ExistingWorkPolicy.REPLACE,
                request
            )
    }

}

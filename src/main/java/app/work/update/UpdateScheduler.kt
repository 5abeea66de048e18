/*
 * Enqueues a one-time NetworkUpdate worker as unique WorkManager work, and reports current
 * connectivity; both look up the application context from the app component on each access.
 */
package app.work.update

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.mc.cpyr.lib_common.http.NetworkUpdate
import java.util.concurrent.TimeUnit
import app.text.decode.bytes.strings.StringDecoder
import app.di.component.base.core.holder.AppComponentHolder

/**
 * Ставит [NetworkUpdate] в очередь WorkManager как уникальную работу.
 */
object UpdateScheduler {
    /**
     * Volatile, so a write from one thread is seen by reads on other threads.
     */
    @JvmField
    @Volatile
    var enabled = true

    private val context: Context
        get() = AppComponentHolder.baseAppComponent.appContext()

    /** Whether the device has a connected network now. */
    val isNetworkConnect: Boolean
        get() {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
            // A null active network info counts as not connected.
            @Suppress("DEPRECATION")
            return manager.activeNetworkInfo?.isConnected == true
        }

    @JvmStatic
    fun scheduleUpdate(delaySeconds: Long) {
        val builder = OneTimeWorkRequest.Builder(NetworkUpdate::class.java)
        // A zero or negative delay schedules the work without any initial delay.
        if (delaySeconds > 0) builder.setInitialDelay(delaySeconds, TimeUnit.SECONDS)
        builder.addTag(StringDecoder.decode(byteArrayOf(), 221))
        val request = builder.build()
        val manager = WorkManager.getInstance(context)
        // REPLACE cancels pending or running work under the same unique name, so repeated calls
        // leave only the latest request.
        manager.enqueueUniqueWork(
            StringDecoder.decode(byteArrayOf(), 131),
            ExistingWorkPolicy.REPLACE,
            request,
        )
    }
}

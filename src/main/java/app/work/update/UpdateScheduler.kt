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
    @JvmField
    @Volatile
    var enabled = true

    private val context: Context
        get() = AppComponentHolder.baseAppComponent.appContext()

    @JvmStatic
    fun scheduleUpdate(delaySeconds: Long) {
        val builder = OneTimeWorkRequest.Builder(NetworkUpdate::class.java)
        if (delaySeconds > 0) builder.setInitialDelay(delaySeconds, TimeUnit.SECONDS)
        builder.addTag(StringDecoder.decode(byteArrayOf(), 221))
        val request = builder.build()
        val manager = WorkManager.getInstance(context)
        manager.enqueueUniqueWork(
            StringDecoder.decode(byteArrayOf(), 131),
            ExistingWorkPolicy.REPLACE,
            request,
        )
    }
}

package app.ad.load

import ad.loader.task.AdTask
import app.main.feature.ads.queue.QueueHolder
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADManager
import java.util.concurrent.atomic.AtomicBoolean

/** The load queue of one ad position: loads its tasks one after another through the ad SDK. */
class AdLoader(@JvmField val positionId: String) {
    @JvmField
    val pendingAds = QueueHolder<AdTask>()
    @JvmField
    val loading = AtomicBoolean(false)

    fun processQueue(isShow: Boolean) {
        if (!loading.compareAndSet(false, true)) return
        val task = pendingAds.queue.poll()
        if (task == null) {
            loading.set(false)
            return
        }
        val placement = task.getConfig().key
        val timeout = task.getTimeout()
        val priority = task.getPriority()
        val manager = ADManager.getInstance()
        val sessionId = if (timeout <= 0 && priority <= 0) manager.loadAD(placement) else manager.loadAD(placement, timeout, priority)
        task.notifyResult(if (sessionId >= 0) AdStatus.LOAD_SUCCESS else AdStatus.LOAD_FAILED)
        task.notifyResult(AdStatus.LOAD_END)
        loading.set(false)
        processQueue(isShow)
    }
}

/*
 * Routes ad load tasks from a shared pending queue to loaders keyed by each task's config value.
 * enqueueRequest reports LOAD_START, appends the task and drains at once, while addTaskToQueue
 * only appends, so saveQueue must follow for that task to be dispatched. drainQueue polls every
 * pending task, reports LOAD_FAILED for any task a session filter blocks, and hands the rest to an
 * AdLoader created on first use for its key. The synchronized drain and the dispatching flag keep
 * a single drain loop running at a time.
 */
package app.ad.load

import ad.loader.task.AdTask
import ads.loader.impl.AdLogger
import ads.loader.impl.AdSession2
import app.main.feature.ads.queue.QueueHolder
import app.logging.core.info
import app.text.check.BooleanCheck
import app.text.cipher.StringCipher
import app.text.decode.StringDecoder
import com.vellafen.apiimpl.ad.entity.AdStatus
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

class AdLoadManager private constructor() {

    @JvmField
    val entriesByKey = ConcurrentHashMap<String, AdLoader>()
    @JvmField
    val pendingQueue = QueueHolder<AdTask>()
    @JvmField
    var dispatching: AtomicBoolean = AtomicBoolean(false)

    companion object Holder {
        val instance: AdLoadManager by lazy { AdLoadManager() }

        init {
            StringCipher.decode(byteArrayOf(), 189)
        }
    }

    /**
     * Returns false at the first filter whose result is true, so later filters are not consulted;
     * with no filters registered every task passes.
     */
    fun passesFilters(task: AdTask): Boolean {
        for (filter in AdSession2.instance.filters) {
            val blocked = filter.apply(task.getConfig())
            if (BooleanCheck.requireNonNullBoolean(byteArrayOf(10), 104, blocked)) {
                AdLogger.info(
                    StringCipher.decode(byteArrayOf(), 182),
                    StringDecoder.decodeString(byteArrayOf(), 49) + task.getConfig()
                )
            }
            if (blocked) return false
        }
        return true
    }

    fun enqueueRequest(task: AdTask) {
        task.notifyResult(AdStatus.LOAD_START)
        pendingQueue.queue += task
        drainQueue()
    }

    fun addTaskToQueue(task: AdTask) {
        pendingQueue.queue += task
    }

    fun saveQueue() {
        drainQueue()
    }

    fun removePendingTask(task: AdTask) {
        pendingQueue.queue.remove(task)
    }

    fun removeActiveTask(task: AdTask) {
        entriesByKey[task.getConfig().value]?.pendingAds?.queue?.remove(task)
    }

    /**
     * An empty key yields null, and drainQueue then skips the task without reporting any status
     * for it.
     */
    fun getOrCreateEntry(task: AdTask): AdLoader? {
        val key = task.getConfig().value
        if (key.isEmpty()) return null
        return synchronized(this) {
            entriesByKey.getOrPut(key) { AdLoader(key) }
        }
    }

    @Synchronized
    fun drainQueue() {
        // Synchronized is reentrant, so a nested call on the same thread (for example from
        // processQueue) returns here; a task it appended is still polled by the running loop.
        if (dispatching.get()) return
        dispatching.set(true)
        while (true) {
            val task = pendingQueue.queue.poll() ?: break
            if (passesFilters(task)) {
                val entry = getOrCreateEntry(task) ?: continue
                entry.pendingAds.queue += task
                entry.processQueue(false)
            } else {
                task.notifyResult(AdStatus.LOAD_FAILED)
            }
        }
        dispatching.set(false)
    }
}

/*
 * Holds the state of a phrase screen and reports its ad events. Listener registries carry the
 * phrase list, a count and the final Resource result, and finished marks a close that happens
 * once. cacheFragment and flowParams are lateinit and must be assigned before any call that reads
 * them, since sendEvent, buildParams, currentExtras and the has checks all read flowParams.
 * awaitResult polls resultHolder until a result appears or the timeout passes. StateObserver uses
 * buildParams and currentExtras to attach extras to the events it dispatches.
 */
package app.ad.rotation

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import ads.loader.impl.AdLoader
import ads.loader.impl.AdSession2
import app.dispatch.handlers.BaseCacheFragment
import app.core.base.viewmodel.BaseViewModel
import app.events.Logger
import app.flow.params.FlowParams
import app.media.model2.Resource
import app.settings3.EventTracker
import app.strings.codec.basic.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import lib.registry.ListenerRegistry
import lib.strings.KeyedStringDecoder

class PhraseViewModel : BaseViewModel() {

    @JvmField
    val phrases = ListenerRegistry<List<Any>>()
    @JvmField
    val countLive = ListenerRegistry<Int>()

    /**
     * awaitResult treats any non-null value here as the result having arrived.
     */
    @JvmField
    val resultHolder = ListenerRegistry<Resource<Boolean>>()
    /**
     * Set only by finishActivity; compareAndSet leaves it true after the first call, however many
     * calls follow.
     */
    @JvmField
    val finished = AtomicBoolean(false)
    /** Whether the scene goes on after its result page (that page then hands its result back instead of closing). */
    @JvmField
    var launching = false
    /**
     * Reading either lateinit property before assignment throws
     * UninitializedPropertyAccessException; sessionInfo and request expose them under other names.
     */
    lateinit var cacheFragment: BaseCacheFragment
    lateinit var flowParams: FlowParams

    val sessionInfo: BaseCacheFragment get() = cacheFragment
    val request: FlowParams get() = flowParams
    val itemList get() = phrases
    val resultCode get() = countLive
    val params: Map<String, String> get() = currentExtras()

    fun finishActivity(activity: FragmentActivity) {
        finished.compareAndSet(false, true)
        activity.finish()
    }

    /**
     * Tracks one event for tag. Its type string depends on whether AdLoader enables the tag, and
     * it also carries the session type (or a fallback when there is no session) and a
     * lifecycle-state string. The method returns the enabled flag.
     */
    fun sendEvent(activity: FragmentActivity, tag: String): Boolean {
        val isEnabledByCloud = AdLoader.instance.isTagEnabled(tag)
        val param = flowParams.param

        val eventType = if (isEnabledByCloud) {
            StringDecoder.decode(byteArrayOf(), 253)
        } else {
            KeyedStringDecoder.decode(byteArrayOf(), 178)
        }

        val session = AdSession2.instance.getAd(tag)
        val type = session?.type ?: StringDecoder.decode(byteArrayOf(), 213)

        // Only RESUMED picks the first value; STARTED and every other state pick the second.
        val state = if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
            KeyedStringDecoder.decode(byteArrayOf(), 243)
        } else {
            KeyedStringDecoder.decode(byteArrayOf(), 2)
        }

        EventTracker.trackEvent(param, eventType, tag, type, state)
        return isEnabledByCloud
    }

    /**
     * toMutableMap builds a new map, so flowParams.extras is left unchanged. Null extras give a
     * map holding only the label entry, and an existing entry under that key is overwritten.
     */
    fun buildParams(label: String): Map<String, String> {
        val map = flowParams.extras.orEmpty().toMutableMap()
        map[KeyedStringDecoder.decode(byteArrayOf(), 97)] = label
        return map
    }

    /**
     * Logs the wait with timeoutMs appended, then checks resultHolder every 100 ms. For example,
     * timeoutMs 350 checks near 0, 100, 200 and 300 ms before returning false.
     */
    suspend fun awaitResult(timeoutMs: Long): Boolean {
        // Message bytes are decoded in place, each byte chained with the previous one
        val bs = byteArrayOf()
        for (i in 22 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (189 xor bs[0].toInt()).toByte()
        Logger.getInstance().log("$logTag " + String(bs, Charsets.UTF_8) + timeoutMs)
        // withTimeoutOrNull yields null on timeout, and the elvis turns that into false; a zero or
        // negative timeout returns false without any check.
        return withTimeoutOrNull(timeoutMs) {
            while (true) {
                if (resultHolder.value != null) break
                delay(100)
            }
            true
        } ?: false
    }

    fun currentExtras(): Map<String, String> = flowParams.extras.orEmpty()
    /**
     * Both has checks treat null and empty values the same way.
     */
    fun hasLabel(): Boolean = !flowParams.label.isNullOrEmpty()
    fun hasKey(): Boolean = !flowParams.key.isNullOrEmpty()

    /**
     * logTag is built once, when the class is first loaded, and prefixes the log lines written
     * here and in StateObserver.
     */
    companion object {
        @JvmField
        val logTag: String

        init {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (223 xor bs[0].toInt()).toByte()
            logTag = String(bs, Charsets.UTF_8)
        }
    }
}

/*
 * Holds a shared pending job and a running flag for ad rotation work. On first access it registers
 * a session-gate callback that cancels that job when an intent with the expected action arrives.
 * sendEvent reports ad flow events to EventTracker, and cancelPending clears the job and the flag
 * together.
 */
package app.ad.rotation

import android.content.Context
import android.content.Intent
import app.flow.params.FlowParams
import app.events.SessionGate
import app.settings3.EventTracker
import app.loader.impl.ad.session.manager.AdSessionManager
import app.logging.core.api.internal.output.AppLog2
import app.security.strings.codec.StringCodec
import app.util.common.kotlin.ext.lazy.CoroutineHelper
import com.google.gson.Gson
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import stringguard.runtime.StringDecoder

object StartupReceiver {
    @JvmField
    var pendingWork: Job? = null
    @JvmField
    val tag: String = StringDecoder.decodeString(byteArrayOf(), 235)
    @JvmField
    val isRunning = AtomicBoolean(false)

    /**
     * Runs once, on first access to the object; addIfAbsent stops the same callback instance from
     * being listed twice.
     */
    init {
        val callback: SessionGate.IntentCallback = object : SessionGate.IntentCallback {
            override fun onReceive(context: Context, intent: Intent) {
                val bs = byteArrayOf()
                // Decodes the expected action name in place
                for (index in 31 downTo 1) {
                    bs[index] = (bs[index].toInt() xor bs[index - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 45).toByte()
                // Only an exact match with the decoded action triggers cancellation; other
                // actions, including a null action, are ignored.
                if (String(bs, Charsets.UTF_8) == intent.action) {
                    StartupReceiver.cancelPending()
                }
            }
        }
        SessionGate.listeners.addIfAbsent(callback)
    }

    @JvmField
    val gsonLazy: Lazy<Gson> = CoroutineHelper.createLazy { Gson() }

    fun sendEvent(event: String, param: FlowParams, id: Int, isTriggered: Boolean) {
        // Changes the caller's params in place, so "home" with id 3 becomes "home#3", and each
        // further call appends another suffix.
        param.param = param.param + "#" + id
        val subEvent: String = if (isTriggered) {
            StringDecoder.decodeString(byteArrayOf(), 116)
        } else {
            StringDecoder.decodeString(byteArrayOf(), 157)
        }
        val eventTracker = EventTracker
        val flow = param.param
        val source = AdSessionManager.instance.getAd(event)
        var s: String? = null
        // Uses the type of the ad held for this event, or a fixed label when no ad exists or its
        // type is null.
        if (source != null) {
            s = source.type
        }
        val f = if (s != null) s else StringDecoder.decodeString(byteArrayOf(), 100)
        val a = StringCodec.decode(byteArrayOf(), 56)
        eventTracker.trackEvent(flow, subEvent, event, f, a)
    }

    fun cancelPending() {
        AppLog2.log(StartupReceiver.tag, StringCodec.decode(byteArrayOf(), 240))
        val p = StartupReceiver.pendingWork
        if (p != null) {
            // Cancels only a job that is still active, but isRunning is reset below even when
            // there is no job.
            if (p.isActive) {
                StartupReceiver.pendingWork!!.cancel()
            }
        }
        isRunning.set(false)
    }
}

/*
 * Routes ad requests by placement tag to the current ad session. Each request looks up the session
 * from AdManager and then the session's item for the tag. Enabled checks are handed to AdCache,
 * asynchronous loads are queued on AdLoadManager, and live sessions are built as AdSession
 * objects. When the session or item is missing, the error is logged, an ERROR result is sent to
 * the sink where there is one, and a negative return is given: false or null.
 */
package app.ad.sdk.lifecycle

import app.media.model2.Sink
import app.ad.api.loader.core.AdLogger
import app.ad.api.loader.core.AdManager
import ads.loader.impl.LogBackend
import app.ad.session.host.AdHost
import app.ad.session.host.AdHostCallback
import app.ad.session.model.AdResult
import app.ad.model2.AdRequest
import app.ad.api.loader.log.writeLog
import app.ad.load.AdLoadManager
import app.ad.sdk.lifecycle.load.task.AdLoader
import app.ad.cache.AdCache
import app.env.build.flags.debug.BuildFlags
import app.text.helpers.StringHelpers
import app.text.codec.decode.bytes.StringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.apiimpl.ad.AdSession
import com.vimedia.core.kinetic.jni.ADNative
import strings.cipher.StringCipher

class AdLogBackend : LogBackend {

    override fun setVerbose(verbose: Boolean): Boolean {
        // When debug is not allowed by the build flags, neither native debug switch changes and
        // false is returned. Otherwise both switches receive 1 for verbose and 0 for quiet.
        if (!BuildFlags.debugAllowed) return false
        ADNative.setDebug(if (verbose) 1 else 0)
        com.vimedia.core.kinetic.common.param.Utils.setDB(if (verbose) 1 else 0)
        return true
    }

    /**
     * Returns false when there is no current session or no item for the tag. Otherwise the answer
     * comes from AdCache.ensureReady for that item.
     */
    override fun isTagEnabled(tag: String): Boolean {
        val session = AdManager.getInstance().currentAd()
        if (session == null) {
            AdLogger.writeLog(StringDecoder.decodeString(byteArrayOf(), 165), StringCipher.decode(byteArrayOf(), 91))
            return false
        }
        val item = session.findItem(tag, 0)
        if (item == null) {
            AdLogger.writeLog(StringCipher.decode(byteArrayOf(), 101), StringCipher.decode(byteArrayOf(), 194))
            return false
        }
        return AdCache.instance.ensureReady(item)
    }

    /**
     * A true return only means the loader was queued. The actual outcome reaches the sink later
     * through AdLoader. A false return means an ERROR result has already been sent to the sink.
     */
    override fun isLoggable(tag: String, sink: Sink<AdResult<AdRequest>>): Boolean {
        val request = AdRequest(tag)
        val session = AdManager.getInstance().currentAd()
        if (session == null) {
            AdLogger.writeLog(StringDecoder.decodeString(byteArrayOf(), 148), StringDecoder.decodeString(byteArrayOf(), 185))
            sink.accept(AdResult(request, AdStatus.ERROR, StringCipher.decode(byteArrayOf(), 250)))
            return false
        }
        val item = session.findItem(tag, 0)
        if (item == null) {
            val logTag = StringCipher.decode(byteArrayOf(), 22)
            val logText = StringBuilder()
            StringHelpers.appendDecoded(byteArrayOf(), 72, logText, tag)
            AdLogger.writeLog(logTag, StringHelpers.buildDecoded(byteArrayOf(), 135, logText))
            val resultText = StringBuilder()
            StringHelpers.appendDecoded(byteArrayOf(), 74, resultText, tag)
            sink.accept(AdResult(request, AdStatus.ERROR, StringHelpers.buildDecoded(byteArrayOf(), 120, resultText)))
            return false
        }
        val loader = AdLoader(request, item, sink)
        // The 60000 ms timer is 60 s. It starts before the loader is queued, so time spent waiting
        // in the queue counts toward it.
        loader.startTimer(60000L)
        AdLoadManager.instance.enqueueRequest(loader)
        return true
    }

    /**
     * Looks the item up by request.placementId rather than by a separate tag. It returns the
     * started AdSession as the host callback, or null after an ERROR result has been sent to the
     * sink.
     */
    override fun createLogger(request: AdRequest, host: AdHost, sink: Sink<AdResult<AdRequest>>): AdHostCallback? {
        val session = AdManager.getInstance().currentAd()
        if (session == null) {
            AdLogger.writeLog(StringCipher.decode(byteArrayOf(), 74), StringDecoder.decodeString(byteArrayOf(), 175))
            sink.accept(AdResult(request, AdStatus.ERROR, StringDecoder.decodeString(byteArrayOf(), 73)))
            return null
        }
        val item = session.findItem(request.placementId, 0)
        if (item == null) {
            AdLogger.writeLog(StringDecoder.decodeString(byteArrayOf(), 88), StringHelpers.buildDecoded(byteArrayOf(), 234, StringBuilder().append(StringDecoder.decodeString(byteArrayOf(), 136)).append(request.placementId)))
            sink.accept(AdResult(request, AdStatus.ERROR, StringHelpers.buildDecoded(byteArrayOf(), 30, StringBuilder().append(StringCipher.decode(byteArrayOf(), 107)).append(request.placementId))))
            return null
        }
        // A positive timeoutMs from the caller is kept. Zero or negative is replaced in the
        // request itself. For example, 0 with no entry for item.type becomes 5000.
        if (request.timeoutMs <= 0L) {
            // per-type timeout, 5000 ms when the type has none
            request.timeoutMs = AdManager.getInstance().timeouts[item.type] ?: 5000L
        }
        val impl = AdSession(request, item, sink)
        // start runs before the callback is returned, so the session is already running when the
        // caller receives it.
        impl.start(host, request.fallback, request.parent)
        return impl
    }

    companion object {
        init {
            // Runs once, when the companion is initialized. The decoded value is discarded.
            StringCipher.decode(byteArrayOf(), 69)
        }
    }
}

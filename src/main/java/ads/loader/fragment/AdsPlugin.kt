/*
 * loadAd first asks a fresh AdPlacementHost whether the placement is due. It then switches to the
 * main thread and suspends until the loading coroutine for the weighted pick has finished. The
 * title and config reach that coroutine through Ref boxes.
 */
package ads.loader.fragment

import app.ads.config.NewsConfig
import app.ads.present.AdSelector
import app.log.DebugLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

/**
 * The ads plugin: when the placement's caps ([AdPlacementHost]) allow it, picks one of the
 * [channels] by weight ([AdSelector]) and opens its page ([LoadAdCoroutine]).
 */
class AdsPlugin(
    private val config: NewsConfig,
    private val channels: List<NewsConfig.NewsChannel>,
    private val title: String
) {
    @JvmField
    val logger: DebugLogger.Logger = DebugLogger.create(TAG)

    /** Opens a channel's page; false when the caps hold it back. Throws `AdsException` when no page opens. */
    suspend fun loadAd(): Boolean {
        // A new AdPlacementHost is built from config on every call; when runIfDue returns false,
        // nothing is picked or opened.
        if (!AdPlacementHost(config).controller.runIfDue(false)) return false
        withContext(Dispatchers.Main.immediate) {
            // loadAdInternal either returns its result directly or returns COROUTINE_SUSPENDED and
            // resumes the continuation later; either way the value is discarded and loadAd returns
            // true.
            suspendCoroutineUninterceptedOrReturn<Any?> { loadAdInternal(LoadAdContinuation(this@AdsPlugin, it)) }
        }
        return true
    }

    fun loadAdInternal(continuation: Continuation<Any?>): Any? {
        val channel = AdSelector.pick(channels)
        // The title and config are boxed in Ref objects, which is the form the LoadAdCoroutine
        // constructor takes them in.
        val titleRef = Ref.ObjectRef<String>().apply { element = title }
        val configRef = Ref.ObjectRef<NewsConfig>().apply { element = config }
        return LoadAdCoroutine(this, channel, titleRef, configRef, AdSyncRegistry.Companion, null)
            .invoke(null, continuation)
    }

    companion object {
        const val TAG = "AdsPlugin"
    }
}

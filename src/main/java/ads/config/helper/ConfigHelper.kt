package ads.config.helper

import ads.loader.impl.AdSession2
import app.ad.common.base.core.NewsImageItem
import app.ad.model2.AdItemList
import app.ad.model2.AdRequest
import app.ad.common.base.log.DpLogger
import app.api.network.LaunchBlock
import app.ad.cache.AdCache
import app.ad.sdk.lifecycle.AppHolder
import app.ad.sdk.core.load.impl.AdItemPool
import app.ad.cache.AdLoader
import app.ad.sdk.core.load.queue.AdLoadQueue
import ad.loader.task.AdTask
import app.data.store.local.cleanup.CleanupItem
import app.text.builder.core.StringAppender
import app.text.codec.core.util.StringDecoder
import com.vimedia.core.kinetic.config.ADConfig
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import strings.encoded.EncodedStrings

object ConfigHelper {

    @JvmField
    var loading = AtomicBoolean(false)

    init {
        // The decoded value is not used.
        StringDecoder.decode(byteArrayOf(), 32)
    }

    /**
     * Runs [ImageFilterGroup] over the ad positions of [config].
     * Throws if the config has no ad positions.
     */
    suspend fun requestAdPositions(config: ADConfig): Any? {
        val newsFeed = config.oO000oo0
        if (newsFeed == null || newsFeed.isEmpty()) {
            throw NullPointerException(StringDecoder.decode(byteArrayOf(), 26))
        }

        val group = ImageFilterGroup(newsFeed)
        return withContext(Dispatchers.IO, group)
    }

    suspend fun initFromSettings(cleanupItem: CleanupItem): AdItemList {
        val savedValue = cleanupItem.getString(StringDecoder.decode(byteArrayOf(), 178), "")
        DpLogger.info(NewsImageItem.DEFAULT, EncodedStrings.decode(byteArrayOf(), 103), EncodedStrings.decode(byteArrayOf(), 189) + savedValue)
        return AdItemList(savedValue)
    }

    /**
     * Try to cache all configured ads.
     *  - Make sure the current ad state is ready.
     *  - Make sure ad cache is resumed.
     *
     * After a delay of five seconds, the ads that are not cached yet are queued for loading.
     * Returns null if loading was already started or one of the checks fails.
     */
    fun initAds(): Job? {
        // In loading, not enqueue again.
        if (loading.get()) return null
        val adSession = AdSession2.instance.currentAd.current()
        if (adSession == null || !adSession.isSuccess) {
            DpLogger.warn(
                NewsImageItem.DEFAULT,
                StringDecoder.decode(byteArrayOf(), 28),
                StringAppender.appendDecoded(
                    byteArrayOf(), 18,
                    StringBuilder().append(EncodedStrings.decode(byteArrayOf(), 44)).append(adSession?.isSuccess)
                )
            )
            return null
        }
        // Make sure ad cache is resumed.
        val initialized = AppHolder.instanceFactory.value.resumed.get()
        if (!initialized) {
            DpLogger.warn(
                NewsImageItem.DEFAULT,
                StringDecoder.decode(byteArrayOf(), 131),
                StringAppender.appendDecoded(
                    byteArrayOf(), 84,
                    StringBuilder().append(StringDecoder.decode(byteArrayOf(), 63)).append(initialized)
                )
            )
            return null
        }
        loading.set(true)
        val task: suspend () -> Unit? = {
            delay(5000L)
            val cache = AdItemPool.instance
            val adSession2 = AdSession2.instance

            val requestList: List<AdTask>? = run {
                if (!adSession2.loaded) {
                    // not in session
                    DpLogger.info(NewsImageItem.DEFAULT, StringDecoder.decode(byteArrayOf(), 214), StringDecoder.decode(byteArrayOf(), 129))
                    return@run null
                }
                val adPositions = adSession2.getAdList()
                if (adPositions == null) {
                    DpLogger.info(NewsImageItem.DEFAULT, EncodedStrings.decode(byteArrayOf(), 196), EncodedStrings.decode(byteArrayOf(), 126))
                    return@run null
                }
                val requestSet = buildSet {
                    cache.collectRequests(adPositions, 0)?.let { addAll(it) }
                    cache.collectRequests(adPositions, 1)?.let { addAll(it) }
                    cache.collectRequests(adPositions, 2)?.let { addAll(it) }
                }
                if (requestSet.isEmpty()) return@run null
                buildList<AdTask> {
                    for (adItem in requestSet) {
                        if (cache.ensureReady(adItem)) continue
                        add(AdLoader(AdRequest(adItem.key), adItem, null))
                    }
                }
            }

            DpLogger.info(NewsImageItem.DEFAULT, StringDecoder.decode(byteArrayOf(), 187), StringDecoder.decode(byteArrayOf(), 97) + requestList?.size + ']')
            requestList?.forEach { AdLoadQueue.instance.enqueueRequest(it) }
        }
        return GlobalScope.launch(Dispatchers.Main, block = LaunchBlock(task))
    }

    /** Once the ad config is published, starts caching the ads if a marked screen has already been shown. */
    suspend fun onConfigLoaded(): Job? = withContext(Dispatchers.Main) {
        if (AppHolder.instanceFactory.value.resumed.get()) initAds() else null
    }
}

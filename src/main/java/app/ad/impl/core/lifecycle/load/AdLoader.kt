/*
 * Runs ad loading for one position. requestLoad logs and passes to processQueue, which takes the
 * next queued AdTask. When the queue is empty and isShow is true, processQueue instead builds a
 * DefaultAdLoader from the session's ad list if the position's config is allowed. A PlayerLoader
 * is served straight from AdCache when an entry exists; otherwise the task is loaded through
 * ADManager, with a StrategyListener registered in StrategyRegistry under the placement's strategy
 * name to receive its statuses. The loading flag permits one load in flight: it is set before the
 * ADManager call and cleared by the listener, which then calls requestLoad again to pull the next
 * task.
 */
package app.ad.impl.core.lifecycle.load

import android.text.TextUtils
import android.util.Log
import app.ad.api.base.config.AdLog
import app.ad.api.base.config.AdSession
import app.ad.model2.AdRequest as AdPlacementKey
import app.ad.api.base.logging.info
import app.ad.cache.AdCache
import ad.loader.task.DefaultAdLoader
import app.ad.impl.core.lifecycle.show.AdRequest
import ad.loader.task.AdTask
import app.ad.impl.core.lifecycle.task.PlayerLoader
import app.main.feature.ads.queue.QueueHolder
import app.sdk.vimedia.strategy.AdError
import app.sdk.vimedia.strategy.StrategyRegistry
import app.text.helpers.StringHelpers
import app.util.text.codec.decode.StringDecoder
import common.text.TextDecoder
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADManager
import com.vimedia.core.kinetic.jni.ADNative
import java.util.concurrent.atomic.AtomicBoolean

class AdLoader(@JvmField val positionId: String) {
    @JvmField
    val logTag = StringDecoder.decodeString(byteArrayOf(), 44) + positionId + "]"
    @JvmField
    val pendingAds = QueueHolder<AdTask>()
    @JvmField
    var loading = AtomicBoolean(false)

    /**
     * Only logs and forwards isShow to processQueue; it is re-entered after a cached bind, a
     * skipped load and each listener callback, so one completion pulls the next queued task.
     */
    fun requestLoad(isShow: Boolean) {
        AdLog.info(
            logTag,
            StringHelpers.appendStringChar(
                StringBuilder().apply {
                    append(TextDecoder.decode(byteArrayOf(), 127))
                    append(isShow)
                    append('[')
                }, positionId,
                ']'))

        processQueue(isShow)
    }

    fun processQueue(isShow: Boolean) {
        AdLog.info(
            logTag,
            StringHelpers.appendStringChar(
                StringBuilder().apply {
                    append(StringDecoder.decodeString(byteArrayOf(), 172))
                    append(isShow)
                    append(StringDecoder.decodeString(byteArrayOf(), 95))
                    append(pendingAds.queue.size)
                    append(StringDecoder.decodeString(byteArrayOf(), 194))
                },
                positionId, ']'))

        // Queued tasks come first; a fresh DefaultAdLoader is considered only when the queue is
        // empty and isShow is true, so with isShow false an empty queue ends the call at the null
        // check.
        var loader: AdTask? = pendingAds.queue.poll()
        if (loader == null && isShow) {
            val cache = AdCache.instance
            val session = AdSession.getInstance()
            val adConfig = session.getAdList()
            if (adConfig == null) {
                AdLog.info(
                    StringDecoder.decodeString(byteArrayOf(), 160),
                    TextDecoder.decode(byteArrayOf(), 27)
                )
            } else {
                // A missing ad list or missing entry for this position leaves loader null, which
                // ends the call below.
                val config = adConfig.findItem(positionId, 2)
                if (config == null) {
                    AdLog.info(
                        StringDecoder.decodeString(byteArrayOf(), 244),
                        TextDecoder.decode(byteArrayOf(), 255) + positionId
                    )
                } else {
                    val canLoad: Boolean
                    // Checked in order: session not loaded gives false; cache already ready for
                    // this config gives false; otherwise the config is allowed if its key is in
                    // tagList, its type in labelList or its value in urlList. Example: type listed
                    // but key and value not listed still gives true.
                    if (!AdSession.getInstance().loaded) {
                        AdLog.info(
                            StringDecoder.decodeString(byteArrayOf(), 65),
                            StringDecoder.decodeString(byteArrayOf(), 173) + config.value
                        )
                        canLoad = false
                    } else if ((cache.ensureReady(config))) {
                        AdLog.info(
                            TextDecoder.decode(byteArrayOf(), 81),
                            TextDecoder.decode(byteArrayOf(), 239) + config.value
                        )
                        canLoad = false
                    } else {
                        canLoad = session.tagList.contains(config.key)
                                || session.labelList.contains(config.type)
                                || session.urlList.contains(config.value)
                    }

                    if (canLoad) {
                        loader = DefaultAdLoader(AdPlacementKey(config.key), config, null)
                    } else {
                        AdLog.info(
                            StringDecoder.decodeString(byteArrayOf(), 157),
                            StringDecoder.decodeString(byteArrayOf(), 234) + positionId
                        )
                    }
                }
            }
        }

        if (loader == null) {
            AdLog.info(logTag, TextDecoder.decode(byteArrayOf(), 150))
            return
        }

        // Non-player tasks always go to a real load; a PlayerLoader is first matched against
        // AdCache by its config.
        val isPlayer = loader is PlayerLoader
        val loadAd: Boolean
        if (!isPlayer) {
            AdLog.info(logTag, TextDecoder.decode(byteArrayOf(), 40))
            loadAd = true
        } else {
            val cache = AdCache.instance
            val ad = cache.obtainEntry((loader as PlayerLoader).getConfig())
            if (ad == null) {
                AdLog.info(
                    logTag,
                    TextDecoder.decode(byteArrayOf(), 29)
                )
                loadAd = true
            } else {
                AdLog.info(
                    logTag,
                    TextDecoder.decode(byteArrayOf(), 117) + ad.showed
                )
                // A cached entry satisfies the player task without ADManager: it is bound,
                // LOAD_SUCCESS then LOAD_END are reported, and requestLoad moves on to the next
                // task.
                loader.bind(ad)
                loader.notifyResult(AdStatus.LOAD_SUCCESS)
                loader.notifyResult(AdStatus.LOAD_END)
                requestLoad(isPlayer)
                loadAd = false
            }
        }
        AdLog.info(
            logTag,
            TextDecoder.decode(byteArrayOf(), 53) + loadAd + StringDecoder.decodeString(
                byteArrayOf(),
                247
            ) + loading.get()
        )
        if (loadAd) {
            // One load at a time: a PlayerLoader arriving during a load waits in pendingAds, any
            // other task is failed at once with AdStatus.ERROR.
            if (loading.get()) {
                AdLog.info(logTag, StringDecoder.decodeString(byteArrayOf(), 121))
                if (isPlayer) {
                    pendingAds.queue.add(loader)
                } else {
                    loader.notifyResult(
                        AdStatus.ERROR,
                        TextDecoder.decode(byteArrayOf(), 238)
                    )
                }
                return
            }

            val config = loader.getConfig()
            AdLog.info(logTag, TextDecoder.decode(byteArrayOf(), 228) + config)
            // Queued DefaultAdLoader tasks never passed the earlier canLoad check, so the
            // ready-in-cache test is applied here too; a hit reports LOAD_FAILED then LOAD_END and
            // requests the next task with isShow false, leaving loading unset.
            if (loader is DefaultAdLoader) {
                val session = AdSession.getInstance()
                val adConfig = session.getAdList()
                if (adConfig != null && adConfig.isAdType(config) && AdCache.instance
                        .ensureReady(config)
                ) {
                    AdLog.info(
                        logTag,
                        StringDecoder.decodeString(byteArrayOf(), 104)
                    )
                    loader.notifyResult(
                        AdStatus.LOAD_FAILED,
                        StringDecoder.decodeString(byteArrayOf(), 226)
                    )
                    loader.notifyResult(AdStatus.LOAD_END)
                    requestLoad(false)
                    return
                }
            }

            // Set before calling ADManager so that any processQueue call made while this load is
            // running sees a load in progress.
            loading.set(true)
            val timeout = loader.getTimeout()
            val priority = loader.getPriority()
            AdLog.info(
                logTag,
                StringBuilder().apply {
                    StringHelpers.appendDecodedAndInt(byteArrayOf(), 76, this, timeout)
                    append(TextDecoder.decode(byteArrayOf(), 214))
                    append(priority)
                }.toString()
            )
            // Both values zero or negative select the single-argument loadAD; otherwise both are
            // passed. Example: timeout 0, priority 3 takes the else branch and calls
            // loadAD(placement, 0, 3).
            if (timeout <= 0 && priority <= 0) {
                val registry = StrategyRegistry.getInstance()
                val placement = config.key
                val listener: AdRequest = StrategyListener(loader)
                // The strategy name keys the listener in registry.listeners; TextUtils.isEmpty
                // treats null as empty, and an empty name skips ADManager and yields the "-1"
                // error.
                val strategyName = ADNative.getStrategyName(placement)
                Log.i("ad-manager", " loadAD -- " + strategyName)
                val error: AdError
                if (!TextUtils.isEmpty(strategyName)) {
                    registry.listeners.put(strategyName, listener)
                    val loadAD = ADManager.getInstance().loadAD(placement)
                    Log.i("ad-manager", " loadAD --   sessionId = " + loadAD)
                    // A non-negative return is logged as the session id and means the load
                    // started; the result arrives later through the listener, so the method
                    // returns with loading still set.
                    if (loadAD >= 0) {
                        listener.logElapsedTime()
                        return
                    }
                    // Codes -1 to -5 map to fixed AdError codes and messages; any other negative
                    // value, for example -7, becomes an AdError whose code is built from the
                    // number by joinIntString, with empty message fields.
                    if (loadAD == -1) {
                        error = AdError("-1", "no this position", "", "")
                    } else if (loadAD == -2) {
                        error = AdError("-2", "ad is loading", "", "")
                    } else if (loadAD == -3) {
                        error = AdError("-3", "max limit", "", "")
                    } else if (loadAD == -4) {
                        error = AdError("-4", "can load sid is null", "", "")
                    } else if (loadAD == -5) {
                        error = AdError("-5", "load placement is error", "", "")
                    } else {
                        error = AdError(StringHelpers.joinIntString(loadAD, ""), "", "", "")
                    }
                    Log.i(
                        "ad-manager",
                        StringHelpers.newBuilder(" loadAD --   error \uff1a ")
                            .append(error.describe()).toString()
                    )
                } else {
                    error = AdError("-1", "no this position", "", "")
                }
                // A synchronous failure is fed to the listener and onLoadComplete is called
                // directly, so callers see it through the same listener path as an asynchronous
                // result.
                listener.logAdSource(error)
                listener.onLoadComplete()
            } else {
                // Same flow as the branch above, except that timeout and priority are forwarded to
                // loadAD.
                val registry = StrategyRegistry.getInstance()
                val placement = config.key
                val listener: AdRequest = StrategyListener(loader)
                val strategyName = ADNative.getStrategyName(placement)
                Log.i("ad-manager", " loadAD -- " + strategyName)
                val error: AdError
                if (!TextUtils.isEmpty(strategyName)) {
                    registry.listeners.put(strategyName, listener)
                    val loadAD = ADManager.getInstance().loadAD(placement, timeout, priority)
                    Log.i("ad-manager", " loadAD --   sessionId = " + loadAD)
                    if (loadAD >= 0) {
                        listener.logElapsedTime()
                        return
                    }
                    if (loadAD == -1) {
                        error = AdError("-1", "no this position", "", "")
                    } else if (loadAD == -2) {
                        error = AdError("-2", "ad is loading", "", "")
                    } else if (loadAD == -3) {
                        error = AdError("-3", "max limit", "", "")
                    } else if (loadAD == -4) {
                        error = AdError("-4", "can load sid is null", "", "")
                    } else if (loadAD == -5) {
                        error = AdError("-5", "load placement is error", "", "")
                    } else {
                        error = AdError(StringHelpers.joinIntString(loadAD, ""), "", "", "")
                    }
                    Log.i(
                        "ad-manager",
                        StringHelpers.newBuilder(" loadAD --   error \uff1a ")
                            .append(error.describe()).toString()
                    )
                } else {
                    error = AdError("-1", "no this position", "", "")
                }
                listener.logAdSource(error)
                listener.onLoadComplete()
            }
        }
    }

    /**
     * Links StrategyRegistry callbacks to one AdTask: built from the task's config, it forwards
     * every logged status to the task and advances the owning loader's queue.
     */
    inner class StrategyListener(@JvmField val ad: AdTask) :
        AdRequest(ad.getConfig()) {
        override fun logStatus(status: AdStatus, message: String) {
            super.logStatus(status, message)
            // The task is notified before any queue action, so its own handling runs before the
            // next task can start.
            ad.notifyResult(status, message)
            when (status.ordinal) {
                // On the status with ordinal 4 the in-flight flag is released and the next task is
                // requested; isShow is true only when isLoaded is set and this task is a
                // PlayerLoader.
                4 -> {
                    loading.set(false)
                    val registry = StrategyRegistry.getInstance()
                    val placement = ad.getConfig().key
                    val strategyName = ADNative.getStrategyName(placement)
                    if (!TextUtils.isEmpty(strategyName)) {
                        // Drop the listener registered for this strategy
                        registry.listeners.put(strategyName, null)
                    }
                    requestLoad(isLoaded.get() && ad is PlayerLoader)
                }

                // On ordinal 3 only DefaultAdLoader tasks call requestLoad(false); loading stays
                // set here, so a new task is queued or rejected until ordinal 4 arrives.
                3 -> {
                    if (ad is DefaultAdLoader) {
                        requestLoad(false)
                    }
                }

                else -> {}
            }
        }
    }
}

/*
 * Gives callers one shared entry point for showing and loading ads, and forwards each AdListener
 * call to the listener held in the inherited value. When no listener is held, each forwarded call
 * falls back on its own: show and load calls send an ERROR AdResult to the caller's sink, and the
 * readiness and verbose calls log and return false. Every load overload builds an AdRequest from
 * its arguments and ends in loadAd, which wraps the caller's sink in AdEventConsumer before
 * handing it to the held listener.
 */
package ads.loader.impl

import android.app.Activity
import android.view.ViewGroup
import app.monitor.api.ValueHolder
import app.media.model2.Sink
import app.ad.sdk.core.session.container.ActivityContainer
import app.ad.sdk.core.session.container.ViewGroupContainer
import app.ad.session.host.AdHost
import app.ad.session.host.AdHostCallback
import app.ad.session.model.AdResult
import app.ad.model2.AdRequest
import app.ad.sdk.core.session.view.ViewFactory
import base.common.util.ext.coroutine.helper.CoroutineHelper
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import androidx.lifecycle.LifecycleOwner

/**
 * Singleton ad loader providing a simplified API for ad display.
 */
class AdLoader private constructor() : ValueHolder<AdListener>(), AdListener {
  companion object {
    /**
     * Reads lazyInstance.value on every access, so callers and getInstance() see the same object.
     */
    val instance: AdLoader get() = lazyInstance.value
    private val lazyInstance = CoroutineHelper.lazyValue { AdLoader() }

    /**
     * The instance property already produces a JVM getter named getInstance, so this function
     * needs another JVM name to avoid a clash; Java callers use obtainInstance().
     */
    @JvmName("obtainInstance")
    fun getInstance(): AdLoader = instance

    init {
      // Return value is not used.
      oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 136)
    }
  }

  /**
   * Tries to show ad with default report handler.
   */
  fun tryShowAd(placementId: String): Boolean {
    // The cast lets the shared AdReportHandler.INSTANCE be passed as the result sink.
    return showAd(placementId, AdReportHandler.INSTANCE as Sink<AdResult<AdRequest>>)
  }

  /**
   * Shows ad in Activity.
   */
  fun showAdInActivity(
    placementId: String,
    activity: Activity,
    parent: LifecycleOwner,
    report: Sink<AdResult<AdRequest>>,
  ) = loadAd(
    AdRequest(placementId, parent), ActivityContainer(activity), report
  )

  /**
   * Loads ad into ViewGroup.
   */
  fun loadBannerAd(
    placementId: String,
    parent: ViewGroup,
    lifecycleOwner: LifecycleOwner,
    report: Sink<AdResult<AdRequest>>,
  ) = loadAd(
    AdRequest(placementId, lifecycleOwner), ViewGroupContainer(parent), report
  )


  /**
   * Loads banner ad into [host], reporting to [callback].
   */
  fun loadBannerAd(
    placementId: String,
    host: AdHost,
    callback: Sink<in AdResult<AdRequest>>,
  ) = loadAdInternal(placementId, host, callback = Sink { callback.accept(it) })

  /**
   * Shows ad with result report.
   */
  override fun showAd(
    placementId: String, report: Sink<AdResult<AdRequest>>,
  ): Boolean {
    AdPlacementKey.logger.info(
      oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 163),
      oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 129) + placementId
    )
    
    // A held listener decides the result; without one, the caller gets an ERROR result with a
    // fresh AdRequest for the placement, and false.
    return value?.showAd(placementId, report) ?: run {
      report.accept(
        AdResult(
          AdRequest(placementId),
          AdStatus.ERROR,
          oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 234)
        )
      )
      false
    }
  }


  override fun isReady(placementId: String): Boolean {
    // With no listener held, this logs and reports not ready, so callers never get an exception
    // here.
    return value?.isReady(placementId) ?: run {
      AdPlacementKey.logger.info(
        oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 52),
        oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 210)
      )
      false
    }
  }

  /**
   * Gives the same answer as isReady for the same string.
   */
  fun isTagEnabled(tag: String): Boolean = isReady(tag)

  /**
   * Preloads the ad of [placementId] into the ad cache, showing nothing; [report] gets the load result.
   */
  fun load(placementId: String, report: Sink<AdResult<AdRequest>>) = showAd(placementId, report)

  /**
   * Loads the ad of [key] into [renderer] for the lifetime of [host]; [message] gets the load result.
   */
  fun load(
    key: String,
    renderer: AdHost,
    host: LifecycleOwner,
    factory: ViewFactory,
    message: Sink<AdResult<AdRequest>>,
  ) = loadAdInternal(key, renderer, host, factory, callback = message)

  /**
   * Loads ad with callback and listener.
   */
  override fun loadAd(
    request: AdRequest,
    host: AdHost,
    report: Sink<AdResult<AdRequest>>,
  ): AdHostCallback? {
    AdPlacementKey.logger.info(
      oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 161),
      oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 10) + request
    )
    
    // The early return means report gets exactly one ERROR result and the caller gets null instead
    // of an AdHostCallback.
    val listener = value ?: run {
      report.accept(
        AdResult(
          request, AdStatus.ERROR, oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 85)
        )
      )
      return null
    }
    // The listener never sees the caller's sink directly; results pass through AdEventConsumer
    // first.
    return listener.loadAd(
      request, host, AdEventConsumer(report) as Sink<AdResult<AdRequest>>
    )
  }


  override fun setVerbose(value: Boolean): Boolean {
    // Uses this.value because the parameter named value shadows the held listener.
    return this.value?.setVerbose(value) ?: run {
      AdPlacementKey.logger.info(
        oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 241),
        oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 142)
      )
      false
    }
  }

  /**
   * Creates the request, hands it to [report], then loads the ad.
   */
  fun loadAdWithFallback(
    placementId: String,
    host: AdHost,
    lifecycleOwner: LifecycleOwner,
    report: Sink<AdRequest>,
    callback: Sink<AdResult<AdRequest>>,
  ): AdHostCallback? {
    // The request goes to report before loading starts, so report sees it even when loadAd fails
    // for lack of a listener.
    return loadAd(
      AdRequest(placementId, lifecycleOwner).also { report.accept(it) },
      host,
      callback
    )
  }

  /**
   * Entry for ad loading
   */
  fun loadAdInternal(
    placementId: String,
    host: AdHost,
    lifecycleOwner: LifecycleOwner? = null,
    viewFactory: ViewFactory? = null,
    slotId: Int = 320,
    priority: Int = 0,
    callback: Sink<AdResult<AdRequest>>,
  ) = loadAd(
    AdRequest(placementId, lifecycleOwner, viewFactory).apply {
      // With the defaults, a request gets slotIndex 320 and priority 0 unless the caller overrides
      // them.
      this.slotIndex = slotId
      this.priority = priority
    },
    host,
    callback
  )

}

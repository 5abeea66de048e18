/*
 * Holds the popup scene page's shared state: its config, which must be assigned before any method
 * reads it, the optional scene data, the preloaded ad's load state as LiveData, and a flag so the
 * full-screen ad opens at most once per model. show is the close path: it maps the configured ad
 * id, opens the ad when allowed and then always finishes the activity.
 */
package app.biz.main.popup.scene.ui

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ads.loader.impl.AdLoader
import app.base.ad.state.StateEvent
import app.base.core.common.router.AdRouter
import app.biz.main.ad.id.AdIdMapper
import app.biz.main.popup.config.model.bean.SceneConfig
import app.dispatch.handlers.CleanupViewHolder
import app.media.model2.PairConsumer
import app.media.model2.Sink
import com.vellafen.api.biz.ad.AdActivity
import java.util.concurrent.atomic.AtomicBoolean

/** State of the popup scene page: its config, its scene, the primary ad's load state and whether it was shown. */
class PopupScenesViewModel : ViewModel() {

    lateinit var config: SceneConfig

    var sceneData: CleanupViewHolder? = null

    val adLoadState = MutableLiveData<StateEvent<Boolean>>()

    val adStarted = AtomicBoolean(false)

    fun requireConfig(): SceneConfig = config

    /**
     * Throws IllegalStateException while sceneData is still null.
     */
    fun requireSceneData(): CleanupViewHolder = checkNotNull(sceneData)

    /** The parameters the page's events are reported with. */
    fun reportScene(): Map<String, Any?> = config.buildExtras()

    /** Whether the scene has a page of its own to show. */
    fun isPrimaryEnabled(): Boolean = sceneData?.findFragment(PairConsumer { _, _ -> }) != null

    /** Whether the scene has a full-screen ad. */
    fun isFullScreenAdEnabled(): Boolean = !config.primaryAdId.isNullOrEmpty()

    fun canShowAd(activity: Activity, adId: String): Boolean =
        !activity.isFinishing && AdLoader.getInstance().isReady(adId)

    /** The close click: opens the scene's full-screen ad once when it is ready, and leaves the page. */
    fun show(activity: Activity) {
        val adId = config.primaryAdId?.let { AdIdMapper.map(it) }
        // compareAndSet comes last, so the flag is claimed only when the ad can really open; a
        // later click then only finishes the activity.
        if (!adId.isNullOrEmpty() && canShowAd(activity, adId) && adStarted.compareAndSet(false, true)) {
            val options = AdActivity.Params(adId)
            options.label = config.scene
            options.title = config.source
            AdRouter.open(activity, options, false, Sink { })
        }
        activity.finish()
    }

    companion object {
        const val TAG = "PopupScenesViewModel"
    }
}

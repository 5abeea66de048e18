package app.biz.main.popup.scene.ui

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ads.loader.impl.AdLoader
import app.base.ad.state.StateEvent
import app.biz.main.popup.config.model.bean.SceneConfig
import app.dispatch.handlers.CleanupViewHolder
import app.media.model2.PairConsumer
import java.util.concurrent.atomic.AtomicBoolean

/** State of the popup scene page: its config, its scene, the primary ad's load state and whether it was shown. */
class PopupScenesViewModel : ViewModel() {

    lateinit var config: SceneConfig

    var sceneData: CleanupViewHolder? = null

    val adLoadState = MutableLiveData<StateEvent<Boolean>>()

    val adStarted = AtomicBoolean(false)

    fun requireConfig(): SceneConfig = config

    fun requireSceneData(): CleanupViewHolder = checkNotNull(sceneData)

    /** The parameters the page's events are reported with. */
    fun reportScene(): Map<String, Any?> = config.buildExtras()

    /** Whether the scene has a page of its own to show. */
    fun isPrimaryEnabled(): Boolean = sceneData?.findFragment(PairConsumer { _, _ -> }) != null

    /** Whether the scene has a full-screen ad. */
    fun isFullScreenAdEnabled(): Boolean = !config.primaryAdId.isNullOrEmpty()

    fun canShowAd(activity: Activity, adId: String): Boolean =
        !activity.isFinishing && AdLoader.getInstance().isReady(adId)

    companion object {
        const val TAG = "PopupScenesViewModel"
    }
}

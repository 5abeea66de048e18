/*
 * Asks the ad loader, on the main thread, to load a placement and logs each status together with
 * the scene's source.
 */
package app.biz.main.popup.scene.ui

import ads.loader.impl.AdLoader
import app.biz.main.popup.config.model.bean.SceneConfig
import app.biz.main.popup.log.PopupLog
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/** Loads a popup scene's full-screen ad ahead, one at a time, when the page is left before it was shown. */
object AdPreloader {
    const val TAG = "AdPreloader"

    /**
     * Shared flag; preload resets it to false on every exit, whether it returns, throws or is
     * cancelled.
     */
    val loading = AtomicBoolean(false)

    var job: Job? = null

    suspend fun preload(placeId: String, config: SceneConfig) {
        try {
            withContext(Dispatchers.Main) {
                AdLoader.getInstance().load(placeId) { PopupLog.ad().print(TAG + ' ' + config.source + ' ' + it.status) }
            }
        } finally {
            loading.set(false)
        }
    }
}

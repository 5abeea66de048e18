/*
 * Base for a placement's counters: subclasses supply the config source, store and logger, which
 * become one SyncController the first time controller is read. execute records a shown page on a
 * background coroutine without making the caller wait.
 */
package app.cache.expiry

import app.ads.present.SyncController
import app.log.DebugLogger
import app.player.callback.Action
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Use counters of one ad placement ([context]): the frequency caps of its [SyncController], built
 * from the placement's config source, store and logger. As the page's callback it counts a shown page.
 */
abstract class ExpiringCache(val context: Any) : Action {

    abstract fun createStore(): SyncController.SyncStore

    abstract fun getLogger(): DebugLogger.Logger

    abstract fun loadConfig(): SyncController.SyncSource

    /**
     * by lazy synchronizes by default, so the three factories run only once even when several
     * threads read controller first.
     */
    val controller: SyncController by lazy { SyncController(loadConfig(), createStore(), getLogger()) }

    /** The placement's page was shown: counts it toward the day's limit. */
    override fun execute() {
        GlobalScope.launch { controller.sendBatch(false) }
    }
}

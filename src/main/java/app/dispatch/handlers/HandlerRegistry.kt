/*
 * Keeps one process-wide registry that maps each handler's descriptor id to the handler.
 * Construction registers fifteen handlers into an insertion-ordered map, lookups go by id, and
 * reload walks the map in that order. The single instance is created lazily through
 * RegistrySupplier on first access of instance or getInstance.
 */
package app.dispatch.handlers

import app.news.popup.HighlightCache
import app.news.popup.HighlightCacheJob
import app.news.popup.HighlightTextItem
import app.news.popup.LowBatteryPopup
import app.news.popup.NewsPopFeed
import app.news.popup.NewsPopupProvider
import app.news.popup.NewsPopupProvider2
import app.news.popup.NewsPopupTab
import app.news.popup.NewsTabProvider
import app.news.popup.PageCountGate
import app.news.popup.PopupNewsSource
import app.news.popup.PowerOutNews
import app.news.popup.TabFragmentHost
import app.news.popup.UninstallPopup
import app.news.popup.WifiDisconnectPromo
import jobs.core.JobHandle
import kotlinx.coroutines.Job

/*
 * Holds every built-in handler, keyed by the id from its descriptor.
 */
class HandlerRegistry {

    /**
     * Insertion-ordered, so reload visits handlers in registration order. It is declared before
     * init, so the delegate already exists when init's register calls first touch it.
     */
    val handlers: MutableMap<Int, CleanupViewHolder> by lazy(LinkedMapSupplier::invoke)

    init {
        register(WifiDisconnectPromo())
        register(NewsPopupTab())
        register(NewsPopFeed())
        register(PopupNewsSource())
        register(LowBatteryPopup())
        register(NewsTabProvider())
        register(NewsPopupProvider())
        register(PowerOutNews())
        register(HighlightCacheJob())
        register(HighlightCache())
        register(NewsPopupProvider2())
        register(PageCountGate())
        register(TabFragmentHost())
        register(UninstallPopup())
        register(HighlightTextItem())
    }

    fun register(cleanup: CleanupViewHolder) {
        // A repeated id replaces the earlier handler but keeps that key's original position,
        // because LinkedHashMap ordering ignores re-insertion.
        handlers[cleanup.descriptor().id] = cleanup
    }

    fun getHandler(id: Int): CleanupViewHolder? = handlers[id]

    /** The scene of [id], for the popup page. */
    fun findScene(id: Int): CleanupViewHolder? = getHandler(id)

    /** The running [reload], if any. */
    var refreshJob: Job? = null

    /** Lets every scene check again whether it applies, which also refreshes its card. */
    suspend fun reload() {
        // Handlers are asked one after another, and the returned values are discarded.
        handlers.values.forEach { it.isEnabledAsync(null) }
    }

    @JvmField
    var owner: JobHandle? = null

    companion object {
        private val instanceHolder: Lazy<HandlerRegistry> = lazy(RegistrySupplier::invoke)

        val instance: HandlerRegistry
            get() = instanceHolder.value

        /**
         * The JVM name is changed because the instance property's getter already compiles to
         * getInstance(), and the two would clash.
         */
        @JvmName("obtainInstance")
        fun getInstance(): HandlerRegistry = instance
    }
}

package app.image.request

import app.tabs.fragment.model.StatusInfo
import app.tabs.fragment.model.TabLifecycle
import app.media.model2.Resource
import common.prefs.settings.access.SettingsAccess
import guard.strings.StringDecoder
import androidx.collection.ArrayMap
import support.events.ListenerRegistry
import support.state.SharedState
import support.strings.TextDecoder

class RequestConfig private constructor() {
    var retryOnFailure: Boolean = false
    var handlers: MutableMap<String, TabLifecycle> = ArrayMap()
    var maxConcurrent: Int = 3
    var priority: Int = 1
    val pendingRequests = ListenerRegistry<Resource<StatusInfo>>()

    init {
        // Touches the shared state singleton so that it is created together with this one.
        SharedState.getInstance().floatData
    }

    var timeoutMs: Long = 180_000L
    var useMemoryCache: Boolean = true

    // Set from the online config's news section (AdStatusObserver); nothing in the tree reads them under these names
    var msgPrefix: Boolean = false
    var listMsg: Int = 0
    var newsAdInterval: Int = 0
    var newsFontLevel: Int = 1

    fun setNewsFont(level: Int) {
        newsFontLevel = level
    }

    /**
     * Registers a [TabLifecycle] for a tab [name].
     */
    fun addHandler(name: String, lifecycle: TabLifecycle): RequestConfig {
        handlers[name] = lifecycle
        return this
    }

    /**
     * Retrieves a registered handler by [name].
     */
    fun getHandler(name: String): TabLifecycle? = handlers[name]

    /**
     * Returns the data of the registry's current entry, or null if there is none.
     */
    fun peekPendingRequest(): StatusInfo? = pendingRequests.peekFront()?.data

    companion object {

        private val lazyInstance = lazy { RequestConfig() }

        init {
            // Decoded once at class load; the result is not used.
            TextDecoder.decode(byteArrayOf(), 43)
        }

        val settings: SettingsAccess.Settings
            get() = SettingsAccess.settings

        /** Returns the process-wide singleton [RequestConfig]. */
        fun getInstance(): RequestConfig = lazyInstance.value
    }
}

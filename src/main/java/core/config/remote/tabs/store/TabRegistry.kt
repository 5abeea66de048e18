/*
 * Process-wide registry of tab configs keyed by type, plus access to the remote settings that list
 * tab items and default tabs. Registering a second config of the same type replaces the first but
 * keeps its place, because a LinkedHashMap keeps the order of first insertion.
 */
package core.config.remote.tabs.store

import app.config.online.SessionManager
import core.tabs.kit.ui.bottom.config.TabConfig

/** The registered tab configs (by type) and the remote settings (the online config's main section) that pick and order them. */
class TabRegistry {

    /**
     * One configured tab: its type, an optional title and a hide mode that defaults to 0.
     */
    class Item(
        private val type: Int,
        private val title: String? = null,
        private val hideMode: Int = 0
    ) {
        fun getType(): Int = type
        fun getTitle(): String? = title
        fun getHideMode(): Int = hideMode
    }

    /**
     * Both default tab values are -1 when the caller passes none, and items stays null when no
     * list is given.
     */
    open class Settings(
        private val items: List<Item>? = null,
        private val defaultTab: Int = -1,
        private val restrictedDefaultTab: Int = -1
    ) {
        fun getItems(): List<Item>? = items
        fun getDefaultTab(): Int = defaultTab
        fun getRestrictedDefaultTab(): Int = restrictedDefaultTab
    }

    private val configs = LinkedHashMap<Int, TabConfig>()

    fun register(config: TabConfig) {
        configs[config.getType()] = config
    }

    /**
     * Returns the live map, not a copy, so callers that change it change the registry.
     */
    fun getConfigs(): MutableMap<Int, TabConfig> = configs

    /**
     * Read from the session on every call; null when the session holds no main config.
     */
    fun getSettings(): Settings? = SessionManager.session.mainConfig

    companion object {
        private val instance = TabRegistry()

        @JvmStatic
        fun getInstance(): TabRegistry = instance
    }
}

package core.config.remote.tabs.store

import core.tabs.kit.ui.bottom.config.TabConfig

/** The registered tab configs (by type) and the remote settings that pick and order them. */
class TabRegistry {

    class Item(
        private val type: Int,
        private val title: String? = null,
        private val hideMode: Int = 0
    ) {
        fun getType(): Int = type
        fun getTitle(): String? = title
        fun getHideMode(): Int = hideMode
    }

    class Settings(
        private val items: List<Item>?,
        private val defaultTab: Int = -1,
        private val restrictedDefaultTab: Int = -1
    ) {
        fun getItems(): List<Item>? = items
        fun getDefaultTab(): Int = defaultTab
        fun getRestrictedDefaultTab(): Int = restrictedDefaultTab
    }

    private val configs = LinkedHashMap<Int, TabConfig>()

    private var settings: Settings? = null

    fun register(config: TabConfig) {
        configs[config.getType()] = config
    }

    fun getConfigs(): MutableMap<Int, TabConfig> = configs

    fun getSettings(): Settings? = settings

    fun setSettings(settings: Settings?) {
        this.settings = settings
    }

    companion object {
        private val instance = TabRegistry()

        @JvmStatic
        fun getInstance(): TabRegistry = instance
    }
}

package core.app.home.tabs.page.config

import core.tabs.kit.ui.bottom.config.TabConfig

class SettingsTabConfig : TabConfig() {
    override val type: Int
        get() = 701

    override val key: String
        get() = "settings"

    override fun getDefaultTitle(): String = "Settings"
}

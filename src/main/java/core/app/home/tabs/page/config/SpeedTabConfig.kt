package core.app.home.tabs.page.config

import core.tabs.kit.ui.bottom.config.TabConfig

class SpeedTabConfig : TabConfig() {
    override val type: Int
        get() = 600

    override val key: String
        get() = "speed"

    override fun getDefaultTitle(): String = "Speed"
}
